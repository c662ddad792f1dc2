package unnamed;

import java.util.List;

/** Told how moving files out of the vault goes: start, progress, the files moved, or why it stopped. */
public interface UnhideListener {
    void onStart();

    void onProgress(int done, int total);

    void onSuccess(List moved);

    void onFailed();

    void onAborted(String reason);
}
