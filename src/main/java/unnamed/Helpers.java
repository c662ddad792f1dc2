package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Small helpers of the generated code: blank text, a failed result's cause, toString endings, the update prefs. */
public final class Helpers {
    private Helpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The cause of a failed kotlin Result value, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** The preferences the update check keeps its server url and request version in. */
    public static SharedPreferences prefs(Context context) {
        return PrefsHelper.getPrefs(context);
    }

    /** Clears the focus of target and its descendants; see FocusTarget.clearFocus. */
    public static boolean clearFocus(FocusTarget target, boolean force) {
        return FocusTarget.clearFocus(target, force);
    }

    /** Tells every target of the tree under root its focus state. */
    public static void refreshFocusEvents(FocusTarget root) {
        FocusTarget.sendFocusEvents(root);
    }
}
