package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Small view helpers of the list screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs the action with the clicked view on each click. */
    public static void setClickListener(View view, Function1 action) {
        view.setOnClickListener(action::invoke);
    }

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static boolean isGone(View view) {
        return view.getVisibility() == View.GONE;
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
