package unnamed;

/** The content a composable renders: the state it shows and the action its input triggers. */
public final class ContentSpec {
    public final Object state;
    public final Object action;

    public ContentSpec(Object state, Object action) {
        this.state = state;
        this.action = action;
    }

    public static ContentSpec of(Object state, Object action) {
        return new ContentSpec(state, action);
    }
}
