/*
 * A full-screen dialog that plays a Lottie loading animation. Once created, it posts a
 * DialogDismissTask on the main thread to run delayMillis later. onStart makes the window
 * transparent and stretches it to the screen. Failures in dismiss, in starting the animation and
 * in window setup are printed rather than thrown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.LottieView;

import applock.lockapps.fingerprint.password.locker.R;

public final class LoadingDialog extends Dialog {
    public DialogListener listener;
    /**
     * Read in onCreate, so it must be set before the dialog is first shown; left at 0, the task is
     * posted with no delay.
     */
    public int delayMillis;

    public LoadingDialog(Context context, int i) {
        super(context, i);
    }

    /** A loading dialog in the default dialog theme that tells listener when it is about to close. */
    public LoadingDialog(Context context, DialogListener listener, boolean cancelable) {
        super(context);
        this.listener = listener;
        setCancelable(cancelable);
    }

    @Override
    public final synchronized void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.ad_full_loading_layout);
        LottieView lottieView = (LottieView) findViewById(R.id.ad_full_loading_view);
        if (lottieView != null) {
            lottieView.setLottiePath("ad_full_loading.json");
            lottieView.setVisibility(View.VISIBLE);
            try {
                lottieView.a.setVisibility(View.VISIBLE);
                lottieView.a.setEnabled(true);
                lottieView.a.setProgress(0.0f);
                lottieView.a.playAnimation();
            } catch (Exception e) {
                // If starting playback fails, the animation view is hidden, so the dialog still
                // shows without it.
                lottieView.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DialogDismissTask(this, (byte) 0), this.delayMillis);
    }

    @Override
    public final void onStart() {
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // -1 is MATCH_PARENT for both width and height, and colour 0 is fully transparent.
            getWindow().setLayout(-1, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
