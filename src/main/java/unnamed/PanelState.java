package unnamed;

import android.view.Menu;

/** One panel of a window (a feature such as the options menu) and the menu it shows. */
public final class PanelState {
    public final int featureId;
    public Menu menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
