/*
 * Builds a rounded button row: a 32dp ContactIconView followed by a text label that takes up to
 * five lines. The background is a StateListDrawable with a 1dp stroke and 10dp corners for both
 * the pressed and default states. Both children are tagged through DimensionUtils.setViewTag, and
 * the layout never intercepts touches, so they reach the children as usual.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CallButtonLayout extends LinearLayout {
    public final TextView titleView;
    public final ContactIconView iconView;

    public CallButtonLayout(Context context) {
        super(context);
        this.titleView = new TextView(context);
        this.iconView = new ContactIconView(context);
        int backgroundColor = -1157627904;
        DimensionUtils dimensionUtils = new DimensionUtils(context, false);
        GradientDrawable normalGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{backgroundColor, backgroundColor});
        normalGradient.setStroke(dimensionUtils.dpToPx(1.0f), backgroundColor);
        normalGradient.setCornerRadius(dimensionUtils.dpToPx(10.0f));
        GradientDrawable pressedGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{backgroundColor, backgroundColor});
        pressedGradient.setStroke(dimensionUtils.dpToPx(1.0f), backgroundColor);
        pressedGradient.setCornerRadius(dimensionUtils.dpToPx(10.0f));
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the pressed entry must come
        // before WILD_CARD, which matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedGradient);
        stateListDrawable.addState(StateSet.WILD_CARD, normalGradient);
        int verPadding = dimensionUtils.dpToPx(6.0f);
        int horPadding = dimensionUtils.dpToPx(12.0f);
        this.titleView.setTextColor(-1);
        this.titleView.setTextSize(18.0f);
        this.titleView.setMaxLines(5);
        // Text past the fifth line is cut off with a trailing ellipsis.
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        int iconSize = DimensionUtils.dpToPxInt(32, context);
        setPadding(horPadding, verPadding, horPadding, verPadding);
        setBackgroundDrawable(stateListDrawable);
        // 16 is Gravity.CENTER_VERTICAL and 0 is HORIZONTAL, so the icon and text sit side by
        // side, centred vertically.
        setGravity(16);
        setOrientation(0);
        DimensionUtils.setViewTag(this.iconView, "ctc_icon");
        addView(this.iconView, iconSize, iconSize);
        DimensionUtils.setViewTag(this.titleView, "ctc_text");
        // -2 is WRAP_CONTENT for both width and height.
        addView(this.titleView, new LinearLayout.LayoutParams(-2, -2));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
