package unnamed;

/**
 * Composes a screen's content from its arguments. The screen content of a {@link ContentSpec} is kept in the
 * composition at its place: the state and action are remembered there, so that a new state or action is seen
 * as a change.
 */
public interface ContentRenderer {
    void render(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7,
                Object context, int flags);

    static void render(Composer composer, ContentSpec spec) {
        composer.startReplaceableGroup(-1213391217);
        if (composer.changed(spec.state) | composer.changed(spec.action)) {
            composer.updateRememberedValue(spec);
        }
        composer.endGroup(false);
    }
}
