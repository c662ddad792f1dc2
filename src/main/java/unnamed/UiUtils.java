package unnamed;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

/** Helpers for dialogs on screen. */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Runs refresh again on each configuration change (a rotation, a new screen size) while the
     * dialog's window is attached.
     */
    public static void registerRefresh(Dialog dialog, Runnable refresh) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        Context appContext = dialog.getContext().getApplicationContext();
        ComponentCallbacks callbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                refresh.run();
            }

            @Override
            public void onLowMemory() {
            }
        };
        appContext.registerComponentCallbacks(callbacks);
        window.getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                appContext.unregisterComponentCallbacks(callbacks);
            }
        });
    }
}
