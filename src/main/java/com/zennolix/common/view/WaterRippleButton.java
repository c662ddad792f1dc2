package com.zennolix.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A rounded action button that draws attention with a ripple: a copy of the button grows from
 * its edge to the edge of the view and fades out, over and over while the ripple runs. The
 * button takes 8/9 of the view's width and 3/5 of its height, centred; the label is a separate
 * view laid over it.
 */
public class WaterRippleButton extends View {
    private static final long RIPPLE_DURATION_MS = 1500L;

    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float buttonWidth;
    private float buttonHeight;
    /** How far the ripple has spread, 0 to 1. */
    private float progress;

    public ValueAnimator animator;

    public WaterRippleButton(Context context) {
        this(context, null);
    }

    public WaterRippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.primary_red);
        buttonPaint.setColor(color);
        ripplePaint.setColor(color);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RIPPLE_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (progress > 0f) {
            float rippleWidth = buttonWidth + (width - buttonWidth) * progress;
            float rippleHeight = buttonHeight + (height - buttonHeight) * progress;
            rect.set((width - rippleWidth) / 2f, (height - rippleHeight) / 2f,
                    (width + rippleWidth) / 2f, (height + rippleHeight) / 2f);
            ripplePaint.setAlpha((int) (120 * (1f - progress)));
            canvas.drawRoundRect(rect, rippleHeight / 2f, rippleHeight / 2f, ripplePaint);
        }
        rect.set((width - buttonWidth) / 2f, (height - buttonHeight) / 2f,
                (width + buttonWidth) / 2f, (height + buttonHeight) / 2f);
        canvas.drawRoundRect(rect, buttonHeight / 2f, buttonHeight / 2f, buttonPaint);
    }
}
