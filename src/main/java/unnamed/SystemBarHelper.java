package unnamed;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/** Colours of a screen's status and navigation bars, and single system UI flags of its window. */
public final class SystemBarHelper {
    private static volatile SystemBarHelper instance;

    public static SystemBarHelper getInstance() {
        if (instance == null) {
            synchronized (SystemBarHelper.class) {
                if (instance == null) {
                    instance = new SystemBarHelper();
                }
            }
        }
        return instance;
    }

    public void setStatusBarColor(AppCompatActivity activity, int colorRes) {
        DisplayHelper.setStatusBarColor(activity, colorRes);
    }

    public void setNavigationBarColor(AppCompatActivity activity, int colorRes) {
        DisplayHelper.setNavigationBarColor(activity, colorRes);
    }

    /** Sets or clears one View.SYSTEM_UI_FLAG_* bit (8192 is the light status bar) on the window. */
    public void setSystemUiFlag(AppCompatActivity activity, int flag, boolean enabled) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(enabled ? flags | flag : flags & ~flag);
    }
}
