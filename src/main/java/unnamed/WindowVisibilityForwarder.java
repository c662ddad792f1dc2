/*
 * A window visibility listener that passes each new visibility value, together with the
 * ProducerScope given at construction, to Sq.a.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.inmobi.media.Sq;

public final class WindowVisibilityForwarder implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final kotlinx.coroutines.channels.ProducerScope callback;

    public WindowVisibilityForwarder(kotlinx.coroutines.channels.ProducerScope callback) {
        this.callback = callback;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Sq.a(this.callback, visibility);
    }
}
