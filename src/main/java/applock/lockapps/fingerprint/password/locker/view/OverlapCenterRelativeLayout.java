/*
 * Lays out its children left to right at a fixed item size, each shifted by the item width minus
 * overlapPx, and centres that row inside the padding. rowWidth is shared by onMeasure, which sizes
 * the layout, and onLayout, which places the children. Set itemWidthPx and itemHeightPx before
 * setViews, because the LayoutParams take their values when each view is added.
 */
package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * A row of item views (the app icons of a lock group), each itemWidthPx by itemHeightPx, every
 * one overlapping the one before it by the set overlap; the row is centred in the layout.
 */
public class OverlapCenterRelativeLayout extends RelativeLayout {
    public int itemWidthPx;
    public int itemHeightPx;
    /**
     * Kept in pixels; setItemOverlapDp is the only setter.
     */
    private int overlapPx;

    public OverlapCenterRelativeLayout(Context context) {
        super(context);
    }

    public OverlapCenterRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlapCenterRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemOverlapDp(int overlapDp) {
        // Rounds dp to pixels, for example 8 dp at density 2.625 becomes 21 px; requestLayout then
        // re-runs the measure and layout steps that use it.
        overlapPx = Math.round(overlapDp * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    /** Shows these views in this order, each later one drawn over the one before. */
    public void setViews(List<View> views) {
        // Clears the old children first, so each call replaces the row.
        removeAllViews();
        for (View view : views) {
            addView(view, new LayoutParams(itemWidthPx, itemHeightPx));
        }
    }

    private int rowWidth() {
        int count = getChildCount();
        // For 3 items of 40 px with a 10 px overlap: 3 * 40 - 2 * 10 = 100 px.
        return count == 0 ? 0 : count * itemWidthPx - (count - 1) * overlapPx;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are forced to exactly the item size, whatever their own LayoutParams say.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidthPx, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(itemHeightPx, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        int width = resolveSize(rowWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeightPx + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int innerWidth = right - left - getPaddingLeft() - getPaddingRight();
        int innerHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        // The row is centred by half the spare width. If the row is wider than the space, the
        // start moves left of the padding and the row spills over both sides.
        int x = getPaddingLeft() + (innerWidth - rowWidth()) / 2;
        int y = getPaddingTop() + (innerHeight - itemHeightPx) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(x, y, x + itemWidthPx, y + itemHeightPx);
            // Each step is item width minus overlap, for example 30 px for 40 and 10. Later
            // children sit over earlier ones because they come later in drawing order.
            x += itemWidthPx - overlapPx;
        }
    }
}
