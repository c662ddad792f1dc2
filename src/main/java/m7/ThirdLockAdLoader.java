package m7;

import unnamed.InterstitialAdManager;

/** The home screen's second full-screen ad ({@link InterstitialAdManager}), shown when the native one is not loaded. */
public final class ThirdLockAdLoader extends InterstitialAdLoader {
    private static ThirdLockAdLoader instance;

    private ThirdLockAdLoader() {
        super(InterstitialAdManager.getInstance());
    }

    public static synchronized ThirdLockAdLoader getInstance() {
        if (instance == null) {
            instance = new ThirdLockAdLoader();
        }
        return instance;
    }
}
