/*
 * Callback that binds a view to a view holder item.
 */
package unnamed;

import android.view.View;

public interface ViewCallback2 {
    void bindView(ViewHolderItem holder, View view);
}
