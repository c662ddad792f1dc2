/*
 * A Future that can also be given a Runnable together with the Executor that runs it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface Executable extends Future {
    void execute(Runnable command, Executor destination);
}
