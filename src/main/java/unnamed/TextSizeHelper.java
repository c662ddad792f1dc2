package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextSizeHelper extends BaseSizeHelper {
    public final AppCompatTextView textView;

    public TextSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    /**
     * Sets the unit and size on the held view.
     */
    @Override
    public final void setTextSize(int i, float f) {
        AppCompatTextView appCompatTextView = this.textView;
        appCompatTextView.setTextSize(i, f);
    }

    /** The platform's uniform auto-size (API 26 and up) with the given bounds, step and unit. */
    public static void setAutoSize(android.widget.TextView textView, int minTextSize, int maxTextSize, int stepGranularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepGranularity, unit);
    }
}
