package unnamed;

import android.view.View;

/**
 * What the buttons of an ad toolbar act on: the panel and the view it anchors to, the target of
 * the toolbar's commands, where they are dispatched, and the listeners of its actions.
 */
public abstract class ToolbarOwner {
    public ControlsPanel panel;
    public View anchorView;
    public Object target;
    public Dispatcher dispatcher;
    public ToolbarCallback callback;
    public ToolbarAction closeAction;
    public ToolbarListener listener;

    /** Carries out a command of a toolbar button for the view that was clicked. */
    public interface Dispatcher {
        void dispatch(View view, Object command);
    }
}
