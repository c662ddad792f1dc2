/*
 * An image-load listener shared by two screens and chosen by kind: kind 0 serves a ScreenshotHost
 * showing a zoomable image, and any other kind serves a VideoActivity cover image. On success,
 * kind 0 sets whether zoom is enabled and may run the host's pending action, while the other kind
 * stores the cover unless it is stale. On failure, kind 0 retries the file through Picasso, while
 * the other kind only flushes a queued seek.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

import java.lang.ref.WeakReference;

public final class MediaLoadCallback implements ResourceLoadListener {
   public final Object target;
   public final byte kind;
   public final boolean retry;

   public MediaLoadCallback(byte kind, Object target, boolean retry) {
      this.kind = kind;
      this.target = target;
      this.retry = retry;
   }

   @Override
   public final boolean test(Object any, Object any1) {
      // Only the video branch can return true, and it does so only for a stale cover.
      boolean handled = false;
      boolean enableGestures = true;
      boolean result = this.retry;
      Object target = this.target;
      switch (this.kind) {
         case 0:
            {
               Drawable drawable = (Drawable) any;
               ScreenshotHost host = (ScreenshotHost) target;
               GestureImageView gesturesView = host.gesturesView;
               Settings geometry = gesturesView.getController().getSettings();
               MediaItem2 medium = host.mediaItem;
               // Math.abs lets -8 count as 8. Zoom stays enabled for media type 8 or any rotation.
               // Otherwise it becomes false when the context is gone or the setting is enabled.
               if (Math.abs(medium.type) != 8 && host.rotation == 0) {
                  Context context = host.hostContext();
                  if (context == null || MediaUtils2.getPrefs(context).allowZoomingImages()) {
                     enableGestures = false;
                  }
               }

               // For example, with rotation 90 the check above is skipped and zoom stays enabled
               // whatever the preference says.
               geometry.setZoomEnabled(enableGestures);
               // The pending action runs only when both the host flag and this callback's retry
               // flag are set.
               if (host.pendingAction && result) {
                  host.runPendingAction();
               }

               return false;
            }
         default:
            {
               Drawable drawable = (Drawable) any;
               VideoActivity activity = (VideoActivity) target;
               // Any queued seek is flushed first, whatever the outcome below.
               flushPendingSeek();
               Uri uri = (Uri) any1;
               // With retry set, a missing URI, no current item or a path different from the
               // current item's path drops the image. For example, a cover loaded for /a.mp4 while
               // /b.mp4 is current is not stored. Without retry, the cover is always stored.
               if (result && (any1 == null || activity.player.getCurrentItem() == null
                       || !TextUtils.equals(uri.getPath(), activity.player.getCurrentItem().path))) {
                  handled = true;
               } else {
                  // Held weakly, so this field alone does not keep the cover bitmap in memory.
                  activity.coverBitmapRef = new WeakReference<>(DrawableUtils.toBitmap(drawable));
               }
               return handled;
            }
      }
   }

   @Override
   public final void onEvent(LoadException event) {
      switch (this.kind) {
         case 0:
            ScreenshotHost host = (ScreenshotHost) this.target;
            // Retries only while the host activity exists and is neither finishing nor destroyed.
            if (host.hostActivity() != null && !host.requireHostActivity().isDestroyed() && !host.requireHostActivity().isFinishing()) {
               boolean retry = this.retry;
               if (host.mediaItem != null) {
                  ConfigUtils.trackEvent(host.logTag + " tryLoadingWithPicasso");
                  String fileUrl = kotlin.text.StringsKt.startsWith(host.getFilePath(), "content://", false)
                          ? host.getFilePath() : LogFormat.concat("file://", host.getFilePath());

                  // Escape characters that would otherwise be misread in the URI.
                  fileUrl = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(fileUrl, "%", "%25", false), "#", "%23", false);

                  // Any exception while building or starting the request is swallowed, leaving the
                  // view as it was.
                  try {
                     RequestCreator rc = Picasso.get().load(fileUrl).centerInside();
                     MediaItem2 medium = host.mediaItem;
                     // The stable key taken from the media path lets Picasso cache the result by
                     // that key instead of by the URL, and resize uses the host's stored target
                     // size.
                     RequestCreator resized = rc.stableKey(AdLayoutHelper.stableKeyOf(medium.path)).resize(host.targetWidth, host.targetHeight);
                     int rotation = host.rotation;
                     if (rotation != 0) {
                        resized.rotate(rotation);
                     }

                     GestureImageView gesturesView = host.gesturesView;
                     resized.into(gesturesView, new TextComposer(host, retry));
                  } catch (Exception e) {
                  }
               }
            }
            break;
         default:
            this.flushPendingSeek();
      }

   }

   /**
    * Sends a queued seek, as message 16 carrying the pending index and path, to the activity's
    * handler, then clears both fields. An index of -1 or a null path means nothing is queued.
    * loadingCover is reset in every case.
    */
   public void flushPendingSeek() {
      VideoActivity activity = (VideoActivity) this.target;
      Handler handler = activity.messageRouter;
      if (activity.pendingIndex != -1 && activity.pendingPath != null) {
         // Removing earlier 16 messages first leaves only this latest seek in the queue.
         handler.removeMessages(16);
         handler.obtainMessage(16, activity.pendingIndex, 0, activity.pendingPath).sendToTarget();
         activity.pendingIndex = -1;
         activity.pendingPath = null;
      }

      activity.loadingCover = false;
   }

}
