/*
 * Overlay layout that places a highlight over a target view and reports whether the first touch
 * after the reveal lands near it. While the layout is attached, its pre-draw listener is
 * registered on the view tree. updateVisibility reads the target from targetProvider on each call,
 * moves the highlight bounds into this layout's coordinates, and shows or hides the layout. The
 * reveal animator is created lazily on first use and is cancelled and stripped of its listeners on
 * detach.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;

public final class TargetHighlightLayout extends ConstraintLayout {
    public final TouchCallback touchCallback;
    public final ViewProvider boundsProvider;
    public final HighlightView highlightView;
    public final int[] windowLocation;
    public final int[] highlightLocation;
    public final PreDrawListener preDrawListener;
    /**
     * Lazy holder, so the ValueAnimator is not built until getValueAnimator is first called.
     */
    public final LazyValue animator;
    public ViewProvider targetProvider;
    public final int touchSlop;
    public boolean revealed;
    public boolean touchArmed;

    public TargetHighlightLayout(Context context, TouchCallback touchCallback, ViewProvider boundsProvider) {
        super(context);
        this.touchCallback = touchCallback;
        this.boundsProvider = boundsProvider;
        this.highlightView = new HighlightView(context);
        this.windowLocation = new int[2];
        this.highlightLocation = new int[2];
        this.preDrawListener = new PreDrawListener(this);
        // Extra margin in pixels around the highlight within which a touch still counts as inside.
        this.touchSlop = DensityUtils.getDimensionPx(R.dimen.cm_dp_10);
        this.animator = new LazyValue(new DeleteConfirmListener(this, (byte) 17));
        // Being clickable lets this layout take the touch stream that onTouchEvent consumes.
        setClickable(true);

    }

    private final ValueAnimator getValueAnimator() {
        return (ValueAnimator) this.animator.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        this.getValueAnimator().cancel();
        this.getValueAnimator().removeAllListeners();
        // Once the reveal has started, the highlight is left fully revealed instead of stopping
        // partway when the animator is cancelled.
        if (this.revealed) {
            this.highlightView.revealProgress = 1.0F;
        }

        super.onDetachedFromWindow();
    }

    // Moves the highlight over the target view and shows it, or hides the layout when the target is not on screen.
    public static final void updateVisibility(TargetHighlightLayout layout) {
        int[] highlightLocation = layout.highlightLocation;
        int[] windowLocation = layout.windowLocation;
        HighlightView highlightView = layout.highlightView;
        ViewProvider targetProvider = layout.targetProvider;
        View target = (View) (targetProvider != null ? targetProvider.invoke() : null);
        // All of these must hold: the target exists, is attached and shown, and both the target
        // and this layout have a non-zero size. Otherwise the layout is hidden.
        if (target != null && target.isAttachedToWindow() && target.isShown() && target.getWidth() > 0 && target.getHeight() > 0 && layout.getWidth() > 0 && layout.getHeight() > 0) {
            target.getLocationInWindow(windowLocation);
            highlightView.getLocationInWindow(highlightLocation);
            RectF current = highlightView.bounds;
            // Both views' window positions are subtracted so the rectangle is in highlight
            // coordinates. For example, a target at (100, 300) and a highlight at (0, 50) give
            // left 100 and top 250.
            float targetX = (float) windowLocation[0] - (float) highlightLocation[0];
            float targetY = (float) windowLocation[1] - (float) highlightLocation[1];
            RectF targetRect = new RectF(targetX, targetY, targetX + (float) target.getWidth(), targetY + (float) target.getHeight());
            // Only a rectangle lying wholly outside the layout is rejected. A partly visible
            // target is still highlighted.
            if (!(targetRect.right <= 0.0F) && !(targetRect.bottom <= 0.0F) && !(targetRect.left >= (float) layout.getWidth()) && !(targetRect.top >= (float) layout.getHeight())) {
                // Redraws happen only when the bounds actually change, which matters because this
                // can run before every frame.
                if (!AppUtils3.objectsEqual(current, targetRect)) {
                    current.set(targetRect);
                    highlightView.invalidate();
                }

                layout.setVisibility(View.VISIBLE);
                // The reveal animation starts the first time the target is shown. Later calls only
                // move the bounds.
                if (!layout.revealed) {
                    layout.revealed = true;
                    layout.getValueAnimator().start();
                }
            } else {
                layout.setVisibility(View.INVISIBLE);
            }
        } else {
            layout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            // Only ACTION_DOWN (0) is checked, and only after the reveal while touchArmed is
            // false. For example, with bounds left 100 and a slop of 30, x = 75 counts as inside.
            if (event.getAction() == 0 && this.revealed && !this.touchArmed) {
                RectF bounds = this.highlightView.bounds;
                boolean isInBounds = event.getX() >= bounds.left - (float) this.touchSlop && event.getX() <= bounds.right + (float) this.touchSlop && event.getY() >= bounds.top - (float) this.touchSlop && event.getY() <= bounds.bottom + (float) this.touchSlop;
                this.touchCallback.invoke(isInBounds);
            }
        }

        // Every event is consumed, so views beneath the overlay get no touches.
        return true;
    }
}
