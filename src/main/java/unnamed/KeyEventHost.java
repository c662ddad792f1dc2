package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The AppCompat dialog that the video screen's panels (speed, brightness) are built on. */
public class KeyEventHost extends AppCompatDialog {
    public KeyEventHost(Context context, int themeResId) {
        super(context, themeResId);
    }
}
