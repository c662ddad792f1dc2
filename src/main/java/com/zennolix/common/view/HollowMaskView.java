/*
 * Paints a full-size translucent mask, then erases a rounded rectangle from it with a CLEAR paint.
 * The rectangle is hollowRect, which refresh computes from the target's window position minus this
 * view's, grown by the padding fields. refresh runs when the target is set, when this view's frame
 * changes, and once after show posts it. onDraw and onTouchEvent both read that same rectangle,
 * and hollowVisible hides the hole without losing it.
 */
package com.zennolix.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A guide overlay: dims the whole screen except a rounded hole over a target view, so the user's
 * eye goes to that view. A tap inside the hole goes to the OnHollowClickListener; with the guide
 * drawable on, a pointing hand is drawn under the hole.
 */
public class HollowMaskView extends View {
    public interface OnHollowClickListener {
        void onHollowClick();
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hollowRect = new RectF();
    private final int[] location = new int[2];
    private View targetView;
    private OnHollowClickListener listener;
    private Drawable guideDrawable;
    private boolean showGuideDrawable;
    private float cornerRadius;

    public boolean hollowVisible = true;
    public int hollowPaddingX;
    public int hollowPaddingY;

    public HollowMaskView(Context context) {
        this(context, null);
    }

    public HollowMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer lets the CLEAR xfermode erase the mask inside this view's own layer
        // instead of leaving an opaque hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        maskPaint.setColor(Color.parseColor("#B3000000"));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setMaskColor(int color) {
        maskPaint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setTargetView(View view) {
        targetView = view;
        refresh();
    }

    public void setOnHollowClickListener(OnHollowClickListener listener) {
        this.listener = listener;
    }

    public void setShowGuideDrawable(boolean show) {
        showGuideDrawable = show;
        // The hand drawable is loaded the first time the guide is turned on and kept afterwards.
        if (show && guideDrawable == null) {
            guideDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_guide_hand);
        }
        invalidate();
    }

    /** Measures the hole again from the target's place on screen. */
    public void refresh() {
        hollowRect.setEmpty();
        View target = targetView;
        // A target with zero width counts as not yet laid out: the hole stays empty and only the
        // plain mask is drawn.
        if (target != null && target.getWidth() > 0) {
            target.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            // Subtracting this view's own window position turns the target's coordinates into this
            // view's. For example, a target at (100, 300), this view at (0, 80) and padding 8 give
            // a hole from (92, 212) to (108 + width, 228 + height).
            getLocationInWindow(location);
            left -= location[0];
            top -= location[1];
            hollowRect.set(left - hollowPaddingX, top - hollowPaddingY,
                    left + target.getWidth() + hollowPaddingX, top + target.getHeight() + hollowPaddingY);
        }
        invalidate();
    }

    public void show() {
        hollowVisible = true;
        setVisibility(VISIBLE);
        // The target may not be laid out yet; measure once this view is.
        post(this::refresh);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed frame can move the target relative to this view, so the hole is
        // re-measured only then.
        if (changed) {
            refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (!hollowVisible || hollowRect.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(hollowRect, cornerRadius, cornerRadius, clearPaint);
        if (showGuideDrawable && guideDrawable != null) {
            int width = guideDrawable.getIntrinsicWidth();
            int height = guideDrawable.getIntrinsicHeight();
            // The hand's top-left corner sits at the hole's horizontal centre on its bottom edge,
            // so the hand hangs below the hole, right of centre, at its intrinsic size.
            int left = (int) hollowRect.centerX();
            int top = (int) hollowRect.bottom;
            guideDrawable.setBounds(left, top, left + width, top + height);
            guideDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release outside the hole, or with no listener, or with the hole hidden, becomes a
            // plain click on the mask.
            if (hollowVisible && listener != null && hollowRect.contains(event.getX(), event.getY())) {
                listener.onHollowClick();
            } else {
                performClick();
            }
        }
        // The mask takes every touch, so the screen under it stays untouched while it shows.
        return true;
    }
}
