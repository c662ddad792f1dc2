package unnamed;

import android.view.View;

/** The view visibilities a layout attribute picks by index: visible, invisible, gone. */
public final class ConstraintSetBuilder {
    public static final int[] modeValues = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private ConstraintSetBuilder() {
    }
}
