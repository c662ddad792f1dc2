/*
 * Builds a horizontal bar in code, an ImageView followed by a TextView that fills the rest of the
 * width. The message is white at 12sp by default and can be resized. setAlertTip and setTip differ
 * only in whether the whole bar reacts to taps.
 */
package gallery.hidepictures.photovault.lockgallery.zl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A tip bar of the vault screens: an alert icon followed by a message, which may be tappable.
 */
public class AlertTipView extends LinearLayout {
    public static final float DEFAULT_MESSAGE_TEXT_SIZE_SP = 12.0f;

    public final ImageView iconView;
    public final TextView messageView;

    public AlertTipView(Context context) {
        this(context, null);
    }

    public AlertTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One padding value is used on all four sides, and again as the gap between the icon and
        // the message.
        int padding = getResources().getDimensionPixelSize(R.dimen.cm_dp_10);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setTextColor(ContextCompat.getColor(context, R.color.white));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MESSAGE_TEXT_SIZE_SP);
        // Zero width with weight 1 makes the message take all the width the icon leaves, so long
        // text wraps instead of pushing the icon out.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        textParams.setMarginStart(padding);
        addView(messageView, textParams);
    }

    /**
     * width and height are pixels or LayoutParams constants such as WRAP_CONTENT. They replace the
     * icon's initial wrap-content size.
     */
    public void setAlertIcon(int drawableRes, int width, int height) {
        iconView.setImageResource(drawableRes);
        LayoutParams params = (LayoutParams) iconView.getLayoutParams();
        params.width = width;
        params.height = height;
        iconView.setLayoutParams(params);
    }

    /** A message that does nothing when tapped. */
    public void setAlertTip(CharSequence message) {
        messageView.setText(message);
        // View.setOnClickListener makes the view clickable even when the listener is null.
        // setClickable(false) must follow, or the bar would still take taps and show pressed
        // states.
        setOnClickListener(null);
        setClickable(false);
    }

    /** A message that runs listener when the bar is tapped. */
    public void setTip(CharSequence message, OnClickListener listener) {
        messageView.setText(message);
        // A non-null listener also makes the whole bar clickable.
        setOnClickListener(listener);
    }

    /**
     * Lets callers size text relative to the default; for example, 1.25 times the default gives
     * 15sp.
     */
    public float getDefaultMessageTextSizeSp() {
        return DEFAULT_MESSAGE_TEXT_SIZE_SP;
    }

    public void setMessageTextSize(float sizeSp) {
        // sizeSp is in scaled pixels, the same unit as the default.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
