/*
 * View that reports window system UI visibility as 0 when visibilityMode is 0. Any other mode
 * returns the normal View value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class WindowUiVisibilityView extends View {

    public static final int DEFAULT_VISIBILITY = 0;

    public final byte visibilityMode;

    public WindowUiVisibilityView(Context context, byte visibilityMode) {
        super(context);
        this.visibilityMode = visibilityMode;
    }

    @Override
    public int getWindowSystemUiVisibility() {

        switch (visibilityMode) {
            case 0:
                return DEFAULT_VISIBILITY;
            default:
                return super.getWindowSystemUiVisibility();
        }
    }
}
