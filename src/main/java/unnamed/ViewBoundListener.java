package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** A listener bound to a view that it holds only weakly, so the listener does not keep the view alive. */
public abstract class ViewBoundListener {
    public final WeakReference viewRef;

    public ViewBoundListener(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
