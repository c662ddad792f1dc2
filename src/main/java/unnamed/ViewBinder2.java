/*
 * Callback that binds a view together with its click data.
 */
package unnamed;

import android.view.View;

public interface ViewBinder2 {
    void bindView(final View view, final ClickInfo clickInfo);
}
