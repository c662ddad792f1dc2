package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The single background thread private folder files are sorted on. */
public final class SortExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SortExecutor() {
    }
}
