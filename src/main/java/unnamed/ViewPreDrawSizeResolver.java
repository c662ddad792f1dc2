/*
 * Supplies a view's size to a coroutine. A size that is already known returns at once; otherwise
 * the caller suspends until a pre-draw listener on the view's tree observer resumes it. Cancelling
 * the wait removes that listener. Two resolvers are equal when they wrap equal views.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawSizeResolver implements ResultProvider2 {
    public final View view;

    public ViewPreDrawSizeResolver(View view) {
        this.view = view;
    }

    @Override
    public final Object resolve(kotlin.coroutines.Continuation imageRequest) {
        // Fast path: if the view already has a usable size, no listener is registered and nothing
        // suspends.
        NoneResult size = AdLayoutHelper.getCurrentSize(this);
        if (size != null) {
            return size;
        }
        ContinuationHandle continuation = new ContinuationHandle(1, ConfigFetcher2.intercepted(imageRequest));
        // The continuation is prepared before the listener is added, so it is ready to be resumed
        // once the listener fires.
        continuation.prepare();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        PreDrawSizeListener viewTreeObserverPreDrawSizeResolverListener = new PreDrawSizeListener(this, viewTreeObserver, continuation);
        viewTreeObserver.addOnPreDrawListener(viewTreeObserverPreDrawSizeResolverListener);
        // On cancellation the listener is removed, so the observer does not keep the view and the
        // continuation reachable.
        continuation.onCancel(new ListenerRemovalTask(this, viewTreeObserver, viewTreeObserverPreDrawSizeResolverListener, (byte) 7));
        return continuation.getResult();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ViewPreDrawSizeResolver) {
            View view = ((ViewPreDrawSizeResolver) obj).view;
            if (AppUtils3.objectsEqual(this.view, view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the view, like equals, plus the fixed term Boolean.hashCode(true),
        // which is 1231; a view hash of 10 gives 310 + 1231 = 1541.
        int result = view.hashCode() * 31;
        return Boolean.hashCode(true) + result;
    }
}
