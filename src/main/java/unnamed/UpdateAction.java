package unnamed;

/** The action the keyboard's action key performs in a text input session. */
public interface UpdateAction {
}
