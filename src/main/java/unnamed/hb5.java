package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor of the recycle bin's file work. */
public final class hb5 {
    public static final Executor b = Executors.newCachedThreadPool();

    private hb5() {
    }
}
