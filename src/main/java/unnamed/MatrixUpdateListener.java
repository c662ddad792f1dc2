package unnamed;

import android.graphics.Matrix;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.alexvasilkov.gestures.views.GestureImageView;

public final class MatrixUpdateListener implements StateChangeListener {
    public final byte type;
    public final Object target;

    public MatrixUpdateListener(Object o, byte type) {
        this.type = type;
        target = o;
    }

    @Override
    public final void onStateChanged(ViewState state) {
        byte type = this.type;
        Object target = this.target;
        state.getClass();
        switch (type) {
            case 0: {
                state.toString();
                GestureFrameLayout layout = (GestureFrameLayout) target;
                int frameId = GestureFrameLayout.f;
                Matrix matrix = layout.b;
                state.applyTo(matrix);
                matrix.invert(layout.c);
                layout.invalidate();
                return;
            }
            case 1: {
                GestureImageView view = (GestureImageView) target;
                int imageId = GestureImageView.c;
                Matrix matrix = view.a;
                state.applyTo(matrix);
                view.setImageMatrix(matrix);
                return;
            }
            default:
                ((ScreenshotHost) target).zoom = state.zoom;
                return;
        }
    }
}
