/*
 * A text view whose constructor builds a GradientDrawable background from XML attributes: corner
 * radii, a solid fill or a two-color gradient running left to right, and an optional border. A
 * drawable is created and set only when some radius or a start or end color is nonzero. Otherwise
 * the background left by the superclass constructor stays.
 */
package com.talvelor.bases.widge.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import applock.lockapps.fingerprint.password.locker.R;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
            float leftTopRadius = a.getDimension(12, 0f);
            float rightTopRadius = a.getDimension(13, 0f);
            float leftBottomRadius = a.getDimension(1, 0f);
            float rightBottomRadius = a.getDimension(2, 0f);
            float radius = a.getDimension(0, 0f);
            int startColor = a.getColor(11, 0);
            int endColor = a.getColor(6, 0);
            int borderColor = a.getColor(4, 0);
            float strokeWidth = a.getDimension(5, 0f);

            GradientDrawable shape = null;
            // A border alone does not create a drawable: with only borderColor and strokeWidth
            // set, shape stays null and no stroke is drawn.
            if (radius != 0f || leftTopRadius != 0f || rightTopRadius != 0f || leftBottomRadius != 0f || rightBottomRadius != 0f || startColor != 0 || endColor != 0) {
                shape = new GradientDrawable();
                // A positive uniform radius wins over the per-corner values; for example, radius 8
                // with leftTopRadius 4 gives all four corners a radius of 8.
                if (radius > 0) {
                    shape.setCornerRadius(radius);
                } else {
                    // setCornerRadii takes x,y pairs in the order top-left, top-right,
                    // bottom-right, bottom-left, so each corner's value appears twice.
                    shape.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
                }
                if (borderColor != 0 && strokeWidth > 0) {
                    // The width is truncated to whole pixels, so 1.5 becomes 1.
                    shape.setStroke((int)strokeWidth, borderColor);
                }

                // When only endColor is set, neither branch runs and the shape gets no fill.
                if (startColor != 0 && endColor != 0) {
                    shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    shape.setColors(new int[]{startColor, endColor});
                } else if (startColor != 0) {
                    shape.setColor(startColor);
                }
            }
            if (shape != null) {
                this.setBackground(shape);
            }
            // All values have already been copied into locals, so the array can be recycled here.
            a.recycle();
        }
    }
}
