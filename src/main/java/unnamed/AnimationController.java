package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu of an action bar or popup: appcompat's MenuBuilder, with the controller told when the
 * menu changes between its expanded and overflow form.
 */
public class AnimationController extends MenuBuilder {
    public TransitionController transitionController;

    public AnimationController(Context context) {
        super(context);
    }

    /** The top menu: this one, unless this is the menu of a submenu. */
    public AnimationController getRoot() {
        MenuBuilder root = getRootMenu();
        return root instanceof AnimationController ? (AnimationController) root : this;
    }

    /** Holds back the item change notifications until resumeUpdates, for a batch of changes. */
    public void suspendUpdates() {
        stopDispatchingItemsChanged();
    }

    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
