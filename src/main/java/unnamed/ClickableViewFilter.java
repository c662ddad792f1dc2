/*
 * Tells whether a given view should count as clickable.
 */
package unnamed;

import android.view.View;

public interface ClickableViewFilter {
    boolean isClickableView(View view);
}
