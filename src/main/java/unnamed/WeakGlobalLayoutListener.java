/*
 * Holds a global layout listener only through a WeakReference, so the view tree observer does not
 * keep it reachable. Each layout pass is forwarded to the listener while it still exists. Once it
 * has been collected, the wrapper unregisters itself from the observer of the view held in
 * ViewBoundListener's viewRef, if that view is still there. attachTo is what registers the wrapper
 * with an observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ViewBoundListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void attachTo(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
        } else {
            // The listener is gone, so detach from the view's live observer
            View view = (View) viewRef.get();
            ViewTreeObserver viewTreeObserver;
            // The observer is skipped if it is null or dead, because calling
            // removeOnGlobalLayoutListener on a dead ViewTreeObserver throws
            // IllegalStateException.
            if (view == null || (viewTreeObserver = view.getViewTreeObserver()) == null || !viewTreeObserver.isAlive()) {
                viewTreeObserver = null;
            }
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
