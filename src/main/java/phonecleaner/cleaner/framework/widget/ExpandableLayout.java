/*
 * Clips the measured height of its content to the fraction held in expansion. onMeasure measures
 * the children normally and then reports only the rounded fraction of that height.
 * setExpansion(float) sets the fraction at once and derives the state from it.
 * setExpansion(boolean) instead runs a ValueAnimator from the current fraction to 0 or 1, with
 * listeners that are given this layout. The layout starts gone and collapsed.
 */
package phonecleaner.cleaner.framework.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import unnamed.AnimationUpdateListener;
import unnamed.ExpandAnimatorListener;

/**
 * A frame that shows a fraction of its content's height: 0 collapsed (gone), 1 expanded. It
 * animates between the two and tells a listener each step.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    /** Told the fraction shown and the state at each change. */
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * Animation length in milliseconds; a change only affects animations started afterwards.
     */
    public int duration = 300;
    public float expansion;
    public int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The frame is gone only when nothing is shown and the content has no height; at expansion
        // 0 with taller content it stays visible but measures 0 tall.
        setVisibility(expansion == 0 && height == 0 ? GONE : VISIBLE);
        // Example: content 200 px tall at expansion 0.25 gives hidden = 200 - 50 = 150, so the
        // frame reports 50 px.
        int hidden = height - Math.round(height * expansion);
        setMeasuredDimension(width, height - hidden);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    /** Animates to expanded (true) or collapsed (false). */
    public void setExpansion(boolean expand) {
        int target = expand ? 1 : 0;
        // Nothing is done when the fraction is already at the target and no animation runs; an
        // animation still running toward the other end is replaced.
        if (target == expansion && (animator == null || !animator.isRunning())) {
            return;
        }
        if (animator != null) {
            // The old animation is cancelled first so two animations never run at once, and the
            // new one starts from the current fraction, which lets a reversal continue from
            // mid-way.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new AnimationUpdateListener(this, (byte) 3));
        animator.addListener(new ExpandAnimatorListener(this, target));
        animator.start();
    }

    /** Shows the fraction expansion of the content at once. */
    public void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }
        // Example: going from 0.6 to 0.4 gives delta -0.2 and COLLAPSING; reaching exactly 0 or 1
        // sets COLLAPSED or EXPANDED whatever the direction.
        float delta = expansion - this.expansion;
        if (expansion == 0) {
            state = COLLAPSED;
        } else if (expansion == 1) {
            state = EXPANDED;
        } else if (delta < 0) {
            state = COLLAPSING;
        } else if (delta > 0) {
            state = EXPANDING;
        }
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }
}
