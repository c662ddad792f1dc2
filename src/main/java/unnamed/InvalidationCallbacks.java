/*
 * Callback list for a Room MultiInstanceInvalidationService that drops a client's Integer cookie
 * from the service's b when the client's process dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbacks extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbacks(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        iInterface.getClass();
        obj.getClass();
        // The cookie must be the Integer the callback was registered with; any other type throws
        // ClassCastException.
        this.service.b.remove((Integer) obj);
    }
}
