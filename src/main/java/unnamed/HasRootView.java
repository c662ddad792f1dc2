/*
 * Gives implementers one method that returns their root View.
 */
package unnamed;

import android.view.View;

public interface HasRootView {
    View getRoot();
}
