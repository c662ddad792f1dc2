package unnamed;

import android.widget.TextView;

/** Keeps a text view's original text in its tag, so a search can highlight it and later restore it. */
public final class ViewStringHelper {
    private ViewStringHelper() {
    }

    public static void saveTextAsTag(TextView textView) {
        textView.setTag(textView.getText().toString());
    }
}
