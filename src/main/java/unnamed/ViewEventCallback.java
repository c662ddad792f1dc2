/*
 * Subclasses must implement onBind; the attach and detach hooks do nothing by default.
 */
package unnamed;

import android.view.View;

public abstract class ViewEventCallback {
    public abstract void onBind(int i, View view);

    public void onViewAttached(View view) {
    }

    public void onViewDetached(View view) {
    }
}
