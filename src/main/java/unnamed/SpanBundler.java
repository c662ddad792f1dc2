/*
 * Packs one span of a Spanned into a Bundle under the short string keys below: its start, end and
 * flags are read from the Spanned, and its type code and optional extra values come from the
 * caller.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

/** Writes one span of a text into a bundle: its range, flags, type code and own values. */
public final class SpanBundler {
    public static final String KEY_START = "0";
    public static final String KEY_END = "1";
    public static final String KEY_FLAGS = "2";
    public static final String KEY_TYPE = "3";
    public static final String KEY_PARAMS = "4";

    private SpanBundler() {
    }

    public static Bundle bundleSpan(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START, spanned.getSpanStart(span));
        bundle.putInt(KEY_END, spanned.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        // Without params the KEY_PARAMS entry is left out rather than stored as null.
        if (params != null) {
            bundle.putBundle(KEY_PARAMS, params);
        }
        return bundle;
    }
}
