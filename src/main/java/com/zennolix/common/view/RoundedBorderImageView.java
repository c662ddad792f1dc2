/*
 * Rebuilds a rounded-rect clip path from the current size on every draw and lets the image draw
 * inside that clip. It then strokes the border after restoring the canvas, so the stroke itself is
 * not clipped.
 */
package com.zennolix.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to rounded corners, with an optional border drawn along the rounded edge
 * (used to mark the chosen folder).
 */
public class RoundedBorderImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;
    private float borderWidth;

    public RoundedBorderImageView(Context context) {
        this(context, null);
    }

    public RoundedBorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    /** Border width in dp; 0 draws no border. */
    public void setBorderWidthDp(float widthDp) {
        // Multiplied by display density into pixels, so 2 dp at density 3 is 6 px.
        borderWidth = widthDp * getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // A stroke is centred on its path, so the rectangle is inset by half the width and the
            // radius shrinks by the same amount, floored at 0. For example, a 4 px border with
            // radius 20 gives an inset of 2 and a radius of 18.
            float inset = borderWidth / 2;
            bounds.inset(inset, inset);
            canvas.drawRoundRect(bounds, Math.max(0, cornerRadius - inset), Math.max(0, cornerRadius - inset), borderPaint);
        }
    }
}
