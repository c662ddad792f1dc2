/*
 * Holds a view through a weak reference and forwards alpha, translationY, duration, listener and
 * cancel calls to the view's ViewPropertyAnimator. Each call does nothing once the view has been
 * garbage collected, and the helper does not keep the view alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorHelper {
    public final WeakReference viewRef;

    public ViewAnimatorHelper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancel() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setListener(androidx.core.view.ViewPropertyAnimatorListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // A non-null listener is adapted through AnimatorListenerBridge together with the
            // view; null clears any listener set earlier.
            if (listener != null) {
                view.animate().setListener(new AnimatorListenerBridge(listener, view, (byte) 1));
                return;
            }
            view.animate().setListener(null);
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
