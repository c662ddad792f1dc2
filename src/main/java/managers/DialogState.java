package managers;

import unnamed.DisplayHelper;

/** Whether one of the app's dialogs (the one DisplayHelper keeps) is on screen. */
public final class DialogState {
    private static final DialogState INSTANCE = new DialogState();

    public static DialogState instance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return DisplayHelper.getInstance().dialog != null;
    }

    private DialogState() {
    }
}
