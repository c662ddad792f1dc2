/*
 * Runs one of several stored actions chosen by kind, against a target whose type must match that
 * kind. run() only calls invoke(), so the same object can be posted as a Runnable or called as an
 * Invokable.
 */
package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

public final class DeferredAction implements Invokable, Runnable {
   public final byte kind;
   public final Object target;

   public DeferredAction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /** Runs the action on the thread it was posted to. */
   @Override
   public final void run() {
      invoke();
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object target = this.target;
      // Kinds 0, 1 and 13 return null; any other kind treats the target as a Context and returns
      // DebugLog's ad_quality_data.pb file.
      switch(kind) {
      case 0:
         LockEmptyActivity activity = (LockEmptyActivity)target;
         if(activity.isReady()) {
            AdHelper2.show(activity, new TaggedListener(this, (byte)16));
         }

         return null;
      case 1:
         ((FolderDialog)target).refreshList(true);
         return null;
      case 13:
         Runnable callback = ((ConnectionWatcher)target).callback;
         if(callback != null) {
            callback.run();
         }

         return null;
      default:
         return DebugLog.dataFile((Context)target, "ad_quality_data.pb");
      }
   }
}
