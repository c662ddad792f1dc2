/*
 * Lays a growing circle over a FrameLayout, RelativeLayout or ConstraintLayout to draw attention
 * to it. addRipple inserts a RippleView as the container's first child, and setAnimator animates a
 * property from 0 to half the container's width over 400 ms, redrawing each frame, while onDraw
 * paints a circle of the current radius at the view's centre. When a run ends, the radius is reset
 * and a RippleRunnable is posted to start the next run one second later, but only while the view
 * is attached. Once rippleCount reaches three, the pending task is cancelled and the view removes
 * itself from its parent.
 */
package applock.lockapps.fingerprint.password.locker.view;


import unnamed.StringUtils;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

public class RippleView extends View {
    public static final int defaultValue = 0;
    public int bgAlpha;
    public final int color;
    public boolean attached;
    public RippleRunnable pendingTask;
    public int initialWidth;
    public int rippleCount;
    public float radius;
    public int width;
    public Paint paint;
    public int height;

    public RippleView(Context context) {

        super(context);
        int normalColor = Color.parseColor(StringUtils.decodeString("", ""));
        this.color = Color.parseColor(StringUtils.decodeString("", ""));
        this.attached = false;
        // Flags 5 combine Paint.ANTI_ALIAS_FLAG (1) and Paint.DITHER_FLAG (4).
        this.paint = new Paint(5);
        // The paint colour fills the circle, while color becomes the view's background in
        // addRipple.
        this.paint.setColor(normalColor);
    }

    public static void startAnimation(RippleView rippleView) {

        setAnimator(rippleView);
    }

    public static void addRipple(View view) {

        ViewGroup.MarginLayoutParams marginLayoutParams;
        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        // Any container other than these three layout types returns here and gets no ripple.
        if (view instanceof FrameLayout) {
            // The size is read when the call is made, so calling this before layout gives 0 by 0
            // params.
            marginLayoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        } else if (view instanceof RelativeLayout) {
            marginLayoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
        } else if (view instanceof ConstraintLayout) {
            // Constrain all four sides to the parent so the ripple fills it
            marginLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD);
            ((ConstraintLayout.LayoutParams) marginLayoutParams).topToTop = view.getId();
            ((ConstraintLayout.LayoutParams) marginLayoutParams).bottomToBottom = view.getId();
            ((ConstraintLayout.LayoutParams) marginLayoutParams).leftToLeft = view.getId();
            ((ConstraintLayout.LayoutParams) marginLayoutParams).rightToRight = view.getId();
        } else {
            return;
        }
        // Each branch that reaches this cast has matched a ViewGroup subclass.
        final ViewGroup viewGroup = (ViewGroup) view;
        // Removing an earlier RippleView keeps repeated calls from stacking ripples, but only the
        // first one found is removed.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view1 = viewGroup.getChildAt(i);
            if (view1 instanceof RippleView) {
                viewGroup.removeView(view1);
                break;
            }
        }
        // initialWidth sets how far the circle grows, while width and height for drawing are
        // refreshed by onSizeChanged.
        RippleView view1 = new RippleView(view.getContext());
        view1.setClickable(true);
        view1.initialWidth = view.getWidth();
        view1.height = view.getHeight();
        view1.pendingTask = new RippleRunnable(view1);
        view1.setBackgroundColor(view1.color);
        // Index 0 draws the ripple beneath the container's other children.
        viewGroup.addView(view1, 0, marginLayoutParams);
        setAnimator(view1);
    }

    private static void setAnimator(RippleView rippleView) {

        // The listeners hold the view weakly so a running animator does not keep a removed view
        // alive.
        final WeakReference<RippleView> viewWeakReference = new WeakReference<>(rippleView);
        // The count rises once per run, and onAnimationEnd reads it to decide when to stop.
        rippleView.rippleCount += 1;
        // The end value uses integer division, so a width of 1081 animates up to 540.
        final ObjectAnimator animator = ObjectAnimator
                .ofFloat(rippleView, StringUtils.decodeString("", ""), defaultValue, rippleView.initialWidth / 2)
                .setDuration(400L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(final ValueAnimator valueAnimator) {

                final RippleView rippleView = viewWeakReference.get();
                if (null == rippleView) {
                    return;
                }
                // Without this invalidation, the circle would not be redrawn at its new radius on
                // each frame.
                rippleView.postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(final Animator animator) {

                final RippleView rippleView = viewWeakReference.get();
                if (null == rippleView) {
                    return;
                }
            }

            @Override
            public final void onAnimationEnd(final Animator animator) {

                final RippleView rippleView = viewWeakReference.get();
                if (null == rippleView) {
                    return;
                }
                // Resetting the radius to 0 clears the circle during the one-second gap between
                // runs.
                rippleView.setRadius(0);
                rippleView.postInvalidate();
                // The next run is always posted first. After runs one and two it fires, and after
                // run three the removeCallbacks below cancels it.
                rippleView.postDelayed(rippleView.pendingTask, 1000L);
                // Stop repeating after three ripples and detach the view
                if (rippleView.rippleCount >= 3 && null != rippleView.pendingTask) {
                    rippleView.removeCallbacks(rippleView.pendingTask);
                    rippleView.pendingTask = null;
                    rippleView.rippleCount = defaultValue;
                    final ViewParent parent = rippleView.getParent();
                    if (parent instanceof ViewGroup) {
                        final ViewGroup parent1 = (ViewGroup) parent;
                        parent1.removeView(rippleView);
                    }
                }
            }
        });
        animator.start();
    }

    @Keep
    public int getBgAlpha() {

        return bgAlpha;
    }

    @Keep
    public float getRadius() {

        return radius;
    }

    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();
        // RippleRunnable checks this flag, so a view that has been detached does not restart its
        // animation.
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        this.attached = false;
        // Clearing the count, width and task lets a later addRipple start from a fresh state.
        this.rippleCount = defaultValue;
        this.initialWidth = defaultValue;
        this.pendingTask = null;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Integer halves of the cached size place the centre, for example (540, 75) for a 1080 by
        // 150 view.
        canvas.drawCircle(width / 2, height / 2, radius, paint);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        int defaultSize = MeasureSpec.getSize(widthMeasureSpec);
        int defaultSize2 = MeasureSpec.getSize(heightMeasureSpec);
        // With wrap_content (AT_MOST), the width becomes the full screen width and the height
        // becomes 50 dp. At density 3 that height is 150 px. Any other mode keeps the size given
        // by the spec.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)
            defaultSize = getResources().getDisplayMetrics().widthPixels;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
            defaultSize2 = (int) TypedValue.applyDimension(1, 50.0f, getResources().getDisplayMetrics());
        setMeasuredDimension(defaultSize, defaultSize2);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        // These cached values set the circle's centre in onDraw.
        this.height = getHeight();
        this.width = getWidth();
    }

    @Keep
    public void setBgAlpha(final int bgAlpha) {

        this.bgAlpha = bgAlpha;
    }

    @Keep
    public void setRadius(final float radius) {
        this.radius = radius;
    }

    /**
     * Posted with a delay between runs, this task holds its view weakly and restarts the animation
     * only if the view still exists and is attached.
     */
    public static final class RippleRunnable implements Runnable {

        public final WeakReference<RippleView> viewRef;

        public RippleRunnable(RippleView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public final void run() {

            final RippleView rippleView = viewRef.get();
            if (null == rippleView) {
                return;
            }
            if (rippleView.attached) {
                RippleView.startAnimation(rippleView);
            }
        }
    }
}
