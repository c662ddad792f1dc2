package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/** Turns dp into pixels for the screen of a context, and gives views a pressed-state background. */
public final class DimensionHelper {
    private final float density;

    public DimensionHelper(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    /** A background of normalColor that shows pressedColor while the view is pressed. */
    public static void applyPressedBackground(View view, int normalColor, int pressedColor) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        background.addState(new int[0], new ColorDrawable(normalColor));
        view.setBackground(background);
    }
}
