/*
 * Caps a RecyclerView's measured height at a limit read from the MaxHeightRecyclerView styleable
 * or set later with setMaxHeight, which takes effect at the next measure pass.
 */
package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public float mMaxHeight = 200;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, 0, 0);
        try {
            // Index 0 is the styleable's first attribute; without it the 200 px default stays.
            mMaxHeight = ta.getDimension(0, mMaxHeight);
        } finally {
            ta.recycle();
        }
    }

    // Caps the height at mMaxHeight when it fits within the available height
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MIN_VALUE equals MeasureSpec.AT_MOST. With limit 200, available 500 gives
        // AT_MOST 200, while available 150, or a limit of -1 or less, keeps the parent's spec.
        super.onMeasure(widthSpec, mMaxHeight <= MeasureSpec.getSize(heightSpec) && mMaxHeight > -1.0f ? MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), Integer.MIN_VALUE) : heightSpec);
    }

    public void setMaxHeight(float maxHeight) {
        mMaxHeight = maxHeight;
    }
}
