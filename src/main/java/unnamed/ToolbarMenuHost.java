package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** An action bar shown in a Toolbar: the toolbar, the window callback its menu reports to, and its menu. */
public abstract class ToolbarMenuHost {
    public ToolbarWrapper toolbarWrapper;
    public Window.Callback windowCallback;

    public abstract Menu getMenu();

    /** The toolbar the action bar draws into. */
    public static final class ToolbarWrapper {
        public final Toolbar toolbar;

        public ToolbarWrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
