package ads;

/** Told whether a full-screen ad was shown, and then that the ad's turn is over. */
public interface AdCallback extends unnamed.AdCallback {
    void onFinished();
}
