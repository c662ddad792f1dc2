/*
 * Shares one cached thread pool statically, while each instance holds its own executor, which is
 * null until assigned.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder2 {

   public static final ExecutorService threadPool = Executors.newCachedThreadPool();

   public ExecutorService executor;
}
