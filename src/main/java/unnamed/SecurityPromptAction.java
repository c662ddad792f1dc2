package unnamed;

/** The home screen from which TaskRunnable7 (kind 27) opens the security-question setup. */
public final class SecurityPromptAction {
    public final Object host;

    public SecurityPromptAction(Object host) {
        this.host = host;
    }
}
