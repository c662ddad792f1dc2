package unnamed;

import android.widget.Toast;

/** Shows, on the thread it is posted to, the toast held by the reference (if one was made). */
public final class ToastShowRunnable implements Runnable {
    public final ObjectRef toastRef;
    public final byte kind;

    public ToastShowRunnable(ObjectRef toastRef, byte kind) {
        this.toastRef = toastRef;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast toast = (Toast) toastRef.element;
        if (toast != null) {
            toast.show();
        }
    }
}
