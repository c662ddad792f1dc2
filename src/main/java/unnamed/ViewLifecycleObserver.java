package unnamed;

public interface ViewLifecycleObserver {
   void onCreate(InterstitialAd2 owner);

   void onDestroy(InterstitialAd2 owner);

   void onDispatch(LifecycleEvent lifecycleEvent, InterstitialAd2 owner);

   void onStart(InterstitialAd2 owner);

   void onStop(InterstitialAd2 owner);

   void onPause(InterstitialAd2 owner);

   void onResume(InterstitialAd2 owner);
}
