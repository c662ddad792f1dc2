/*
 * Static wrapper that forwards a unit and a line height to TextView.setLineHeight.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewUtils {

    public static void setLineHeightCompat(TextView textView, int unit, float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }
}
