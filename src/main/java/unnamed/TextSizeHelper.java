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
}
