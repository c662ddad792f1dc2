/*
 * Declares tracking of an ad in a view: registering it, playback events from start to end,
 * progress, unregistering, and the session.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface AdImpressionTracker {
   void registerView(View view, List verificationScriptResources, int type, AgeGateListener listener);

   void onAdStart();

   void unregisterView();

   void onAdPause();

   void onAdResume();

   void onAdSkip();

   void onAdEnd();

   void onAdProgress(long progress);

   ImpressionSession getSession();
}
