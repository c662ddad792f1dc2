/*
 * Interface of read-only getters for names, counts, indexed items, bounds, title, owner and state,
 * with two default methods: one returns the instance itself, and one installs a handler.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;

public interface AdSlotProvider {
     Set getNames();

     int getCount();

     Set getKeys();

     Set getEntries();

     int getOffsetAt(int index);

     List getItemsAt(int index);

     List getChildrenAt(int index);

     ResourceEncoderRegistry getController();

     String getTitle();

     Object getOwner();

     int getState();

     Rect getBounds();

     default AdSlotProvider getImplementation() {
        return this;
     }

    default void setHandler(AppContext2 handler) {
        // The getClass call throws on a null handler before the shared static BaseSpec.appContext
        // is replaced.
        handler.getClass();
        BaseSpec.appContext = handler;
     }

    androidx.lifecycle.LiveData getLifecycle();
}
