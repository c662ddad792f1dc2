/*
 * One animator listener serves three unrelated animations, chosen by the kind byte that the
 * constructor sets. Kinds 0 and 1 finish a RecyclerView item animation: they detach the listener,
 * report the holder finished to the ChangeAnimator, drop it from that animator's pending list and
 * ask it to finish when done. Kind 2 ends the junk-clean overlay animation: it removes the overlay
 * image, stores the scan duration in preferences and reveals the result screen. The generic fields
 * target, animation, owner and callback hold different types per kind, so each branch must cast
 * them exactly as its constructor stored them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;

public final class ItemAnimationListener extends AnimatorListenerAdapter {
    /**
     * 0, 1 or 2; each constructor fixes the kind, and each callback switches on it to decide how
     * to cast the shared fields.
     */
    public final byte kind;
    public final Object target;
    public final Object animation;
    public final Object owner;
    public final KeyEvent.Callback callback;

    /**
     * Kind 0: owner is the ChangeAnimator, target the holder, animation the animator and callback
     * the view whose alpha is reset on end.
     */
    public ItemAnimationListener(ChangeAnimator changeAnimator, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.kind = (byte) 0;
        this.owner = changeAnimator;
        this.target = holder;
        this.animation = viewPropertyAnimator;
        this.callback = view;
    }

    /**
     * Kind 1 takes the same types in a different argument order; its end handler leaves alpha
     * alone, and only cancellation restores it.
     */
    public ItemAnimationListener(ChangeAnimator changeAnimator, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.kind = (byte) 1;
        this.owner = changeAnimator;
        this.target = holder;
        this.callback = view;
        this.animation = viewPropertyAnimator;
    }

    /**
     * Kind 2: target is the layout whose overlay holds the animated image, and owner is the image
     * shown once the animation ends.
     */
    public ItemAnimationListener(ConstraintLayout constraintLayout, ImageView imageView, JunkCleanActivity junkCleanActivity, ImageView imageView2) {
        this.kind = (byte) 2;
        this.target = constraintLayout;
        this.animation = imageView;
        this.callback = junkCleanActivity;
        this.owner = imageView2;
    }

    private final void onAnimationPrepared(Animator animator) {
    }

    private final void onAnimationReset(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled kind 1 animation restores full opacity here, because its end handler does
        // not touch alpha.
        switch (this.kind) {
            case 1:
                ((View) this.callback).setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        KeyEvent.Callback callback = this.callback;
        Object owner = this.owner;
        Object animation = this.animation;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ViewPropertyAnimator) animation).setListener(null);
                ((View) callback).setAlpha(1.0f);
                ChangeAnimator changeAnimator = (ChangeAnimator) owner;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) target;
                changeAnimator.dispatchFinished(holder);
                // Kind 0 clears the holder from removeAnimations, and kind 1 below clears it from
                // addAnimations; mixing them up would leave a stale holder pending.
                changeAnimator.removeAnimations.remove(holder);
                changeAnimator.dispatchFinishedWhenDone();
                return;
            case 1:
                ((ViewPropertyAnimator) animation).setListener(null);
                ChangeAnimator changeAnimator2 = (ChangeAnimator) owner;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder2 = (androidx.recyclerview.widget.RecyclerView.ViewHolder) target;
                changeAnimator2.dispatchFinished(holder2);
                changeAnimator2.addAnimations.remove(holder2);
                changeAnimator2.dispatchFinishedWhenDone();
                return;
            default:
                // Throws if the animator is null, before any overlay or activity work is done.
                animator.getClass();
                ((ConstraintLayout) target).getOverlay().remove((ImageView) animation);
                JunkCleanActivity junkCleanActivity = (JunkCleanActivity) callback;
                // A destroyed or finishing activity skips the preference write and all UI updates.
                if (!junkCleanActivity.isDestroyed() && !junkCleanActivity.isFinishing()) {
                    DialogContext dialogContext = DialogContext.getInstance();
                    Context context = DebugLog.getAppContext();
                    String key = StringUtils.decodeString("", "");
                    // Elapsed scan time, or -1 when the scan was cancelled
                    long elapsed = junkCleanActivity.scanCancelled ? -1L : junkCleanActivity.scanEndTime - junkCleanActivity.scanStartTime;
                    dialogContext.getClass();
                    try {
                        SharedPreferences.Editor edit = dialogContext.getPreferences(context).edit();
                        edit.putLong(key, elapsed);
                        edit.apply();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // 8 is View.GONE; it hides the progress layout.
                    junkCleanActivity.getBinding().progressLayout.setVisibility(8);
                    ((ImageView) owner).setVisibility(0);
                    // The flag is set before showResult so that the method sees the animation as
                    // finished.
                    junkCleanActivity.animationDone = true;
                    junkCleanActivity.showResult();
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Kinds 0 and 1 ignore the start event; only kind 2 passes it to the adapter.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
