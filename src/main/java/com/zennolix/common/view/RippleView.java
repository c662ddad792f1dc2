/*
 * startRipple picks layout params to suit the container's kind and clears any earlier ripple
 * through cancel. It then inserts a new RippleView as child 0, so it draws beneath the other
 * children, and calls advance for the first round. advance animates the radius property through
 * the @Keep getter and setter and counts rounds in h, handing its listeners a WeakReference to the
 * view.
 */
package com.zennolix.common.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.lang.ref.WeakReference;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AnimationUpdateListener;
import unnamed.AnimatorActionListener;
import unnamed.WeakRunnable;

/**
 * A circle that grows from the middle of a view to point it out: it lies behind the view's
 * children, grows three times, one second apart, and then removes itself.
 */
public class RippleView extends View {
    /** The radius each round starts from. */
    public static final int k = 0;
    /** Rounds grown so far. */
    public int h;
    /** Starts the next round; null once the ripple stops. */
    public WeakRunnable j;
    public boolean active;
    public int targetWidth;
    public float radius;
    public int viewWidth;
    public int viewHeight;
    public final Paint paint;

    public RippleView(Context context) {
        super(context);
        int accent = ContextCompat.getColor(context, R.color.accent_color);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.paint.setColor(ColorUtils.setAlphaComponent(accent, 0x40));
        setBackgroundColor(ColorUtils.setAlphaComponent(accent, 0x1a));
    }

    /** Puts a ripple behind the children of container (a Frame-, Relative- or ConstraintLayout). */
    public static void startRipple(View container) {
        ViewGroup.MarginLayoutParams params;
        int width = container.getWidth();
        int height = container.getHeight();
        if (container instanceof FrameLayout) {
            // Frame and Relative layouts get the container's current pixel size, so a container
            // not yet measured yields a zero-size ripple.
            params = new FrameLayout.LayoutParams(width, height);
        } else if (container instanceof RelativeLayout) {
            params = new RelativeLayout.LayoutParams(width, height);
        } else if (container instanceof ConstraintLayout) {
            // ConstraintLayout children instead stretch between all four parent edges, so this
            // ripple follows the container's size.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params = lp;
        } else {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        // Removing the earlier ripple first keeps repeated calls from stacking ripples in one
        // container.
        cancel(group);
        RippleView ripple = new RippleView(container.getContext());
        ripple.setClickable(false);
        // The final radius is fixed at half the width read above; a later resize of the container
        // does not change it.
        ripple.targetWidth = width;
        ripple.j = new WeakRunnable(ripple);
        group.addView(ripple, 0, params);
        advance(ripple);
    }

    public static void showRipple(View container) {
        startRipple(container);
    }

    /** Stops and removes the ripple that startRipple put into container, if there is one. */
    public static void cancel(View container) {
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RippleView) {
                RippleView ripple = (RippleView) child;
                // Removes j from this view's message queue in case it was posted, then drops it.
                if (ripple.j != null) {
                    ripple.removeCallbacks(ripple.j);
                    ripple.j = null;
                }
                ripple.h = 0;
                group.removeView(ripple);
                return;
            }
        }
    }

    /** Grows the circle once, from k to half the container's width, in 400 ms. */
    public static void advance(RippleView ripple) {
        ripple.h++;
        WeakReference<RippleView> ref = new WeakReference<>(ripple);
        // The "radius" property is animated by name and reached through reflection, which is why
        // the getter and setter carry @Keep. Each round restarts from k, so a 1080-pixel container
        // grows from 0 to 540.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ripple, "radius", k, ripple.targetWidth / 2f);
        animator.setDuration(400L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AnimationUpdateListener(ref, (byte) 6));
        animator.addListener(new AnimatorActionListener(ref, (byte) 9));
        animator.start();
    }

    @Keep
    public float getRadius() {
        return radius;
    }

    @Keep
    public void setRadius(float radius) {
        // Stores the value without invalidating; the change shows at the next draw.
        this.radius = radius;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.active = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.active = false;
        this.h = 0;
        // Detaching resets the same round count and runnable that cancel resets.
        this.j = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is centred in this view, and the translucent background from the constructor
        // fills the rest of it.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, paint);
    }
}
