package unnamed;

/** Passes state changes on to the text input sessions it accepts. */
public interface UpdateHandler {
    void update(UpdateTarget textInputSession, long flags, UpdateAction imeAction, boolean onImeActionPerformed,
                boolean onTextInputSelectionChanged);

    boolean accepts(UpdateTarget textInputSession);
}
