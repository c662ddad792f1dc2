package unnamed;

import android.view.View;

/** A row of a popup menu: the layout that is clicked when its action runs. */
public abstract class MenuItemHolder {
    public View itemLayout;
}
