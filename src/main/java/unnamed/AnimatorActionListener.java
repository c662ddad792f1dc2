/*
 * Routes animator callbacks to one of many unrelated follow-up actions, chosen by the kind byte
 * fixed at construction. The single target field holds whatever object that action needs, and each
 * branch casts it to the type it expects, so a mismatched kind and target pair fails with
 * ClassCastException only when the callback fires. Kind 12 chains animations: when its animation
 * ends it starts a slide-out whose new listener has kind 11 and wraps this one, and kind 11
 * reaches the activity through this listener's target. In onAnimationEnd, kinds without their own
 * branch fall to the kind-13 re-enable step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.view.FastScroller;

import com.zennolix.common.view.RippleView;
import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.talvelor.browser.home.PrivacyBrowserActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

import java.lang.ref.WeakReference;

public final class AnimatorActionListener extends AnimatorListenerAdapter {
    /**
     * Branch selector read by every callback; it also fixes how target is cast, so the caller must
     * pair the two correctly.
     */
    public final byte kind;
    public final Object target;

    public AnimatorActionListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        byte type = this.kind;
        Object data = this.target;
        // Only kinds 0, 4 and 13 react to cancellation; every other kind just calls the adapter's
        // empty default.
        switch (type) {
            case 0:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) data;
                // Cancel does the same clearing as a normal end, so the layout's top animator and
                // fling state are reset on either path.
                androidx.appcompat.widget.ActionBarOverlayAccess.clearTopAnimator(overlayLayout);
                androidx.appcompat.widget.ActionBarOverlayAccess.clearFlingAnimation(overlayLayout);
                break;
            // Resetting r on cancel as well as on end keeps the scroller's flag from staying true
            // when its animation is interrupted.
            case 4:
                super.onAnimationCancel(animation);
                ((FastScroller) data).r = false;
                break;
            case 13:
                zzu adController = (zzu) data;
                // Re-enables both the zzu object and its field a, undoing what onAnimationStart
                // disabled for kind 13.
                adController.setEnabled(true);
                adController.a.setEnabled(true);
                break;
            default:
                super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte type = this.kind;
        Object data = this.target;
        switch (type) {
            case 0:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) data;
                androidx.appcompat.widget.ActionBarOverlayAccess.clearTopAnimator(overlayLayout);
                androidx.appcompat.widget.ActionBarOverlayAccess.clearFlingAnimation(overlayLayout);
                break;
            // Kind 1 has no end action.
            case 1:
                break;
            case 2:
                // After the adapter's default, drops the fragment reference held by the callback
                // in the target's secondary field.
                super.onAnimationEnd(animation);
                ((UnhideCallback) ((ConfigFetcher) data).secondary).fragment = null;
                break;
            case 3:
                // getClass() acts as a null check on animation; the continuation then resumes with
                // the animator itself as its result.
                animation.getClass();
                ((CancellableContinuation) data).resumeWith(animation);
                break;
            case 4:
                super.onAnimationEnd(animation);
                ((FastScroller) data).r = false;
                break;
            case 5:
                // Clears the behavior's reference to its running animator once it finishes.
                BehaviorAnimators.clearCurrentAnimator((HideBottomViewOnScrollBehavior) data);
                break;
            case 6:
                ((ViewParam) data).d = null;
                break;
            // Kind 7 runs an arbitrary Runnable on the thread that delivers the end callback.
            case 7:
                ((Runnable) data).run();
                break;
            case 8:
                // Null check on animation, then the target activity is finished once its animation
                // ends.
                animation.getClass();
                ((PrivacyBrowserActivity) data).finish();
                break;
            case 9:
                // The view is held weakly, so a view that has been collected turns this branch
                // into a no-op.
                RippleView rippleView = ((WeakReference<RippleView>) data).get();
                if (rippleView != null) {
                    int i = RippleView.k;
                    // Collapses the ripple to radius zero and requests a redraw with
                    // postInvalidate.
                    rippleView.setRadius(0.0f);
                    rippleView.postInvalidate();

                    WeakRunnable weakRunnable = rippleView.j;
                    if (weakRunnable != null) {
                        // If a repeat runnable is attached, the next ripple run is scheduled one
                        // second later.
                        rippleView.postDelayed(weakRunnable, 1000L);
                    }

                    // Once h reaches 3 with a runnable set, the scheduled run is cancelled, j
                    // cleared, h reset to 0 and the view detached; the break then skips the null-j
                    // check below.
                    if (rippleView.h >= 3) {

                        weakRunnable = rippleView.j;
                        if (weakRunnable != null) {
                            rippleView.removeCallbacks(weakRunnable);
                            rippleView.j = null;
                            rippleView.h = 0;

                            ViewParent viewParent = rippleView.getParent();
                            if (viewParent instanceof ViewGroup) {
                                ((ViewGroup) viewParent).removeView(rippleView);
                            }
                            break;
                        }
                    }

                    // With no repeat runnable the ripple is finished for good, so the view removes
                    // itself from its parent.
                    if (rippleView.j == null) {

                        ViewParent viewParent = rippleView.getParent();
                        if (viewParent instanceof ViewGroup) {
                            ((ViewGroup) viewParent).removeView(rippleView);
                        }
                    }
                }
                break;
            case 10:
                super.onAnimationEnd(animation);

                VideoActivity videoActivity = (VideoActivity) data;
                // Posts message 64 to the activity's router after 300 ms; its handling belongs to
                // the router.
                videoActivity.messageRouter.sendEmptyMessageDelayed(64, 300L);

                break;
            case 11:
                super.onAnimationEnd(animation);
                // A kind-11 target is the kind-12 listener that started this slide, so that
                // listener's own target yields the router and, through it, the activity.
                MessageRouter messageRouter = (MessageRouter) ((AnimatorActionListener) data).target;
                // Shows a toast from a string resource, hides the overlay and releases the
                // screenshot bitmap from its ImageView.
                AppUtils.showToastMessage((VideoActivity) messageRouter.target, ((VideoActivity) messageRouter.target).getString(2131887260));
                ((VideoActivity) messageRouter.target).overlayView.setVisibility(8);
                ((VideoActivity) messageRouter.target).screenshotImage.setImageBitmap(null);
                Analytics.logEvent("video_play_page", "play_screenshot_ok");
                break;
            case 12:
                super.onAnimationEnd(animation);
                VideoActivity videoActivity3 = (VideoActivity) ((MessageRouter) data).target;
                // Hides the screen background, then refreshes screen metrics before reading the
                // width.
                videoActivity3.binding.screenBg.setVisibility(8);
                DisplayHelper displayHelper = DisplayHelper.getInstance();
                VideoActivity videoActivity3Instance2 = videoActivity3;
                displayHelper.updateScreenMetrics(videoActivity3Instance2);
                // The offset is minus half the screen width, e.g. -540 for a width of 1080; in
                // orientation 2 the metrics are refreshed again and the offset recomputed the same
                // way.
                float screenWidth = -displayHelper.screenWidth / 2.0F;
                if (videoActivity3.orientation == 2) {
                    DisplayHelper displayHelper3 = DisplayHelper.getInstance();
                    DisplayHelper displayHelper3Instance = displayHelper3;
                    displayHelper3Instance.updateScreenMetrics(videoActivity3Instance2);
                    screenWidth = -displayHelper3.screenWidth / 2.0F;
                }
                // Passing this as target lets kind 11 reach the router through this listener when
                // the 300 ms slide-and-fade ends.
                videoActivity3.screenshotStroke.animate().translationX(screenWidth).alpha(0.0F).setDuration(300L).setListener(new AnimatorActionListener(this, (byte) 11)).start();
                break;
            // Any kind without its own branch, including 13, re-enables the zzu object and its
            // field a.
            default:
                zzu adController = (zzu) data;
                adController.setEnabled(true);
                adController.a.setEnabled(true);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        byte type = this.kind;
        Object data = this.target;
        // Kind 9 only reads the weak reference; kind 13 disables the zzu object and its field a
        // for the animation, matched by re-enabling on end or cancel.
        switch (type) {
            case 9:
                RippleView rippleView = (RippleView) ((WeakReference<?>) data).get();
                if (rippleView != null) {
                    int i = RippleView.k;
                }
                break;
            case 13:
                zzu adController = (zzu) data;
                adController.setEnabled(false);
                adController.a.setEnabled(false);
                break;
            default:
                super.onAnimationStart(animation);
        }
    }
}
