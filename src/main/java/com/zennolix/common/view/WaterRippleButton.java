package com.zennolix.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The junk cleaner's rounded action button ({@link phone.cleaner.cache.junk.widget.WaterRippleButton}
 * draws the button and its text) with the ripple that draws attention to it: a copy of the button
 * grows from its edge to the edge of the view and fades out, over and over while the ripple runs.
 * The button takes 8/9 of the view's width and 3/5 of its height, centred.
 */
public class WaterRippleButton extends phone.cleaner.cache.junk.widget.WaterRippleButton {
    private static final long RIPPLE_DURATION_MS = 1500L;

    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float buttonWidth;
    private float buttonHeight;
    /** How far the ripple has spread, 0 to 1. */
    private float progress;

    public ValueAnimator animator;

    private final ValueAnimator.AnimatorUpdateListener rippleUpdater = animation -> {
        progress = (float) animation.getAnimatedValue();
        invalidate();
    };

    public WaterRippleButton(Context context) {
        this(context, null);
    }

    public WaterRippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripplePaint.setColor(ContextCompat.getColor(context, R.color.primary_red));
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RIPPLE_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(rippleUpdater);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.removeUpdateListener(rippleUpdater);
        animator.addUpdateListener(rippleUpdater);
    }

    public float getButtonWidth() {
        return buttonWidth;
    }

    public float getButtonHeight() {
        return buttonHeight;
    }

    /** Starts the ripple from the button's edge; it repeats until the animator is ended. */
    public void startRipple() {
        progress = 0f;
        if (!animator.isStarted()) {
            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        }
    }

    /** Takes the ripple back to the button's edge, so only the button shows. */
    public void resetRipple() {
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        buttonWidth = 8f * getMeasuredWidth() / 9f;
        buttonHeight = 3f * getMeasuredHeight() / 5f;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.removeAllUpdateListeners();
        animator.cancel();
    }

    /** The ripple goes under the button and its text. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0f) {
            float width = getWidth();
            float height = getHeight();
            float rippleWidth = buttonWidth + (width - buttonWidth) * progress;
            float rippleHeight = buttonHeight + (height - buttonHeight) * progress;
            rect.set((width - rippleWidth) / 2f, (height - rippleHeight) / 2f,
                    (width + rippleWidth) / 2f, (height + rippleHeight) / 2f);
            ripplePaint.setAlpha((int) (120 * (1f - progress)));
            canvas.drawRoundRect(rect, rippleHeight / 2f, rippleHeight / 2f, ripplePaint);
        }
        super.onDraw(canvas);
    }
}
