package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * The first step of the lock view's opening animation, off the main thread: the logo (the launcher
 * icon the user chose) is drawn to a bitmap and handed to the main thread (TaskRunnable9 kind 11),
 * which shows it and fades it in, or, when the logo animation is off, starts the unlock at once.
 */
public final class LockAnimationTask implements Runnable {
    public final LockScreenView view;
    public final int orientation;
    public final boolean immediate;

    public LockAnimationTask(LockScreenView view, int orientation, boolean immediate) {
        this.view = view;
        this.orientation = orientation;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        DebugLog.log(StringUtils.decodeString("", "") + orientation);
        Context context = view.context;
        int logoRes = LauncherIconManager.getLauncherIconRes(context);
        Bitmap logo = null;
        try {
            Drawable drawable = context.getDrawable(logoRes);
            if (drawable != null) {
                logo = AppUtils2.drawableToBitmap(drawable);
            }
        } catch (Exception e) {
            // The main thread shows the logo from its resource instead
        }
        view.lockHandler.post(new TaskRunnable9(logo, new IconLoadTask(view, logoRes, immediate), (byte) 11));
    }
}
