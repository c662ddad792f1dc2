package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * A scroll wheel of numbers (the relock time dialog's hour, minute and second pickers) whose
 * text font and colors can be set: the selected value in its own color, the others in the normal
 * color.
 */
public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text field that shows the selected value, or null. */
    private EditText valueField() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    public void setContentTextTypeface(Typeface typeface) {
        EditText field = valueField();
        if (field != null) {
            field.setTypeface(typeface);
        }
    }

    /** The color of the values around the selected one (and, until changed, of the selected one). */
    public void setNormalTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        EditText field = valueField();
        if (field != null) {
            field.setTextColor(color);
        }
    }
}
