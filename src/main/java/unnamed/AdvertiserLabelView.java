/*
 * Builds a horizontal row, icon first and text after it, both centred vertically.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The advertiser label over a native ad's media: an optional icon and the label text. */
public final class AdvertiserLabelView extends LinearLayout {
    public final ScaledImageView iconView;
    public final TextView textView;

    public AdvertiserLabelView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ScaledImageView(context);
        // The icon is a square 12 dp wide, turned into pixels for the screen's density.
        int iconSize = DimensionUtils.dpToPx(12, context);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        // A plain float size is read in scaled pixels, so the label follows the user's font scale.
        textView.setTextSize(10);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
