package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog that, once shown, takes the app's dialog width (or the screen width when none is set). */
public class FullWidthDialog extends AppCompatDialog {
    public FullWidthDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().post(new TaskRunnable2(this, (byte) 11));
        }
    }
}
