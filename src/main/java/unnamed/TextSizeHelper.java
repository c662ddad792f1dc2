package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextSizeHelper extends BaseSizeHelper {
    public final AppCompatTextView textView;

    public TextSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    /**
     * Passes the unit and size, together with the held view, to a static method of
     * AppCompatTextView.
     */
    @Override
    public final void setTextSize(int i, float f) {
        AppCompatTextView appCompatTextView = this.textView;
        AppCompatTextView.f(appCompatTextView, i, f);
    }
}
