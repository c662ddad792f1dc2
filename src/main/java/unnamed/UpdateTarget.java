package unnamed;

/** A text input session that can be told its new state. */
public interface UpdateTarget {
    void update(long flags, UpdateAction imeAction, boolean onImeActionPerformed, boolean onTextInputSelectionChanged);
}
