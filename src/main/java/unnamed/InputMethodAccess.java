package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The input method service of a view's context, looked up on first use. */
public class InputMethodAccess {
    public final View view;
    public final kotlin.Lazy<InputMethodManager> lazyManager;

    public InputMethodAccess(View view) {
        this.view = view;
        this.lazyManager = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }
}
