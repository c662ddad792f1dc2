package unnamed;

import android.widget.TextView;

/** Applies text sizes to a text view for auto-sizing. */
public abstract class BaseSizeHelper {
    public final TextView view;

    public BaseSizeHelper(TextView view) {
        this.view = view;
    }

    /** Sets the text size in the given unit. */
    public abstract void setTextSize(int unit, float size);
}
