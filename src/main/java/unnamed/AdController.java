/*
 * An ad's lifecycle calls plus access to its content and close-button views.
 */
package unnamed;

import android.view.View;

public interface AdController {
    void destroy();
    View getCloseButton();
    View getContentView();
    void load();
    void pause();
    void stop();
}
