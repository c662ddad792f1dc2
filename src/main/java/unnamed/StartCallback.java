package unnamed;

import java.util.Set;

/** Hears a scan of the selected entries: it started, and it ended with what it found. */
public interface StartCallback {
    void onStart();

    /** The scan ended: the entries found, how many were done of the total, and how it ended. */
    void onComplete(Set result, int done, int total, Throwable error, boolean cancelled);
}
