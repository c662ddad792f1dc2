package unnamed;

/**
 * Hears a VK (myTarget) interstitial ad: onStart when it loaded, onError (onDispatch,
 * onLoadFailed) when it found no ad, onCreate when clicked, onPause when displayed, onStop when
 * dismissed (onDestroy), onResume/onVideoCompleted when its video ended, onFailedToShow.
 */
public interface ViewLifecycleObserver {
   void onCreate(InterstitialAd2 owner);

   default void onDestroy(InterstitialAd2 owner) {
      onStop(owner);
   }

   default void onDispatch(AdFailure error, InterstitialAd2 owner) {
      onError((AdLoadError) error, owner);
   }

   void onStart(InterstitialAd2 owner);

   void onStop(InterstitialAd2 owner);

   void onPause(InterstitialAd2 owner);

   default void onResume(InterstitialAd2 owner) {
      onVideoCompleted(owner);
   }

   void onError(AdLoadError error, InterstitialAd2 owner);

   void onFailedToShow(InterstitialAd2 owner);

   void onVideoCompleted(InterstitialAd2 owner);

   default void onLoaded(InterstitialAd2 owner) {
      onStart(owner);
   }

   default void onLoadFailed(AdLoadError error, InterstitialAd2 owner) {
      onError(error, owner);
   }
}
