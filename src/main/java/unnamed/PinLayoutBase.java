/*
 * Measures and places keypad keys in a grid with a fixed number of columns, inserting one empty
 * slot at firstGapIndex when that index is not negative. onMeasure splits the width into equal
 * columns and derives a cell height, making cells square when the height is unspecified. It then
 * measures every child exactly at the key size, which style.keySize can shrink but never grow past
 * the cell. onLayout centres each measured child in its slot. applyDrawables and setKeys restyle
 * or relabel the existing children in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Lays the keys of a PIN keypad out in a grid of `columns` columns (three by default). The slot at firstGapIndex stays
 * empty, so the children after it move one slot on. Digit keys carry their digit as the tag
 * R.id.pin_number_text.
 */
public abstract class PinLayoutBase extends ViewGroup {
    /**
     * Must be positive, since rowCount and both cell-width divisions divide by it.
     */
    public int columns = 3;

    /**
     * The exact size onMeasure gave every key, recomputed on each measure pass.
     */
    public int keyWidth;
    public int keyHeight;
    /**
     * Child index at which one empty slot is inserted; any negative value means the grid has no
     * gap.
     */
    public int firstGapIndex;
    public int lastGapIndex;
    public int pinLength;
    public boolean keysMeasured;
    public PinStyle style;
    public MultiAdapter adapter;
    /** The digits stand in an order GestureViewManager shuffled (style.digits). */
    public boolean shuffled;
    /** Set by GestureViewManager (always 100); nothing reads it. */
    public int limit;

    public PinLayoutBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    /**
     * With firstGapIndex 9, child 9 goes to slot 10 and child 10 to slot 11, while children 0 to 8
     * keep their own index as slot.
     */
    private int slotOf(int childIndex) {
        return firstGapIndex >= 0 && childIndex >= firstGapIndex ? childIndex + 1 : childIndex;
    }

    /**
     * Rounds the slot count up to whole rows, and never returns less than 1, so cellHeight never
     * divides by zero. For example, 11 children plus the gap make 12 slots, which gives 4 rows of
     * 3.
     */
    private int rowCount() {
        int slots = getChildCount() + (firstGapIndex >= 0 ? 1 : 0);
        return Math.max(1, (slots + columns - 1) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int rows = rowCount();
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight;
        // An unspecified height is no limit, so cells are made square and the height follows from
        // the row count. For example, width 300 with no padding and 4 rows gives cellWidth 100 and
        // height 400.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            cellHeight = cellWidth;
            height = cellHeight * rows + getPaddingTop() + getPaddingBottom();
        } else {
            cellHeight = (height - getPaddingTop() - getPaddingBottom()) / rows;
        }
        // A missing style or a keySize of 0 lets keys fill their cells; a positive size is capped
        // to the cell so a key never overflows it.
        int keySize = style != null ? style.keySize : 0;
        keyWidth = keySize > 0 ? Math.min(keySize, cellWidth) : cellWidth;
        keyHeight = keySize > 0 ? Math.min(keySize, cellHeight) : cellHeight;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).measure(MeasureSpec.makeMeasureSpec(keyWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(keyHeight, MeasureSpec.EXACTLY));
        }
        keysMeasured = true;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cell sizes are worked out again from the final bounds rather than reused from onMeasure.
        int cellWidth = (right - left - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (bottom - top - getPaddingTop() - getPaddingBottom()) / rowCount();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int slot = slotOf(index);
            int column = slot % columns;
            int row = slot / columns;
            // Centres the key in its cell: a cellWidth of 100 and a key width of 80 put the key 10
            // px in from the cell's left edge.
            int childLeft = getPaddingLeft() + column * cellWidth + (cellWidth - child.getMeasuredWidth()) / 2;
            int childTop = getPaddingTop() + row * cellHeight + (cellHeight - child.getMeasuredHeight()) / 2;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    /**
     * Gives every key the background of drawables (two entries: pressed, then normal; one entry:
     * always that one) and, when textColorRes is not 0, that text colour.
     */
    public void applyDrawables(int[] drawables, int textColorRes) {
        // A null or empty array leaves every background as it was.
        if (drawables == null || drawables.length == 0) {
            return;
        }
        Context context = getContext();
        for (int index = 0; index < getChildCount(); index++) {
            View key = getChildAt(index);
            Drawable background;
            // Exactly two entries build a pressed/normal pair; any other length uses only the
            // first entry. Each key gets its own StateListDrawable. The catch-all empty state is
            // added after the pressed one because the first matching entry wins.
            if (drawables.length == 2) {
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_pressed}, context.getDrawable(drawables[0]));
                states.addState(new int[0], context.getDrawable(drawables[1]));
                background = states;
            } else {
                background = context.getDrawable(drawables[0]);
            }
            key.setBackground(background);
            // A colour resource of 0 keeps each key's current text colour, and only TextView keys
            // are recoloured.
            if (textColorRes != 0 && key instanceof TextView) {
                ((TextView) key).setTextColor(context.getColor(textColorRes));
            }
        }
    }

    /**
     * Puts keys on the digit keys, in order.
     */
    public void setKeys(int[] keys) {
        // keys must not be null. Only TextView children tagged with pin_number_text take a value,
        // and the loop stops when either children or values run out. Given {5, 2}, the first two
        // digit keys become "5" and "2", and later digit keys keep their old labels. The tag is
        // rewritten so it matches the new label.
        int next = 0;
        for (int index = 0; index < getChildCount() && next < keys.length; index++) {
            View key = getChildAt(index);
            if (key.getTag(R.id.pin_number_text) != null && key instanceof TextView) {
                String digit = String.valueOf(keys[next++]);
                ((TextView) key).setText(digit);
                key.setTag(R.id.pin_number_text, digit);
            }
        }
    }
}
