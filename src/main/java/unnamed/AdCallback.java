package unnamed;

/** Told whether a full-screen ad that was asked to show was shown (true) or not (false). */
public interface AdCallback {
    void onResult(boolean shown);
}
