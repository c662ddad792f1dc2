package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click handling given as a function of the clicked view. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(action::invoke);
    }
}
