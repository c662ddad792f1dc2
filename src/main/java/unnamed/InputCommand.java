package unnamed;

/** A command to a text field's input connection, queued until the view can act on it. */
public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
