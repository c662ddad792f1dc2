package unnamed;

/** String helpers of the subscription screen's price texts. */
public final class StringsHelper {
    private StringsHelper() {
    }

    /** Every occurrence of oldValue in text replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
