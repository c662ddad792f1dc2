package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Makes and shows the app's custom toast on the main thread, for a caller on another thread. */
public final class CustomToastRunnable implements Runnable {
    public final byte kind;
    public final Context context;
    public final String text;
    public final boolean showImage;

    public CustomToastRunnable(byte kind, Context context, String text, boolean showImage) {
        this.kind = kind;
        this.context = context;
        this.text = text;
        this.showImage = showImage;
    }

    @Override
    public void run() {
        Toast toast = AppHelper.createCustomToast(context, text, showImage);
        if (toast != null) {
            toast.show();
        }
    }
}
