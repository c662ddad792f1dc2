/*
 * Stand-in for sg.bigo.ads.BigoAdSdk of the Bigo ads SDK, which the registry does not serve.
 * Only the nested InitListener type that the app implements; the stand-in never starts the SDK.
 */
package sg.bigo.ads;

public final class BigoAdSdk {
    private BigoAdSdk() {
    }

    public interface InitListener {
        void onInitialized();
    }
}
