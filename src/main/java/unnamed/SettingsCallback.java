package unnamed;

/** Role type of a listener of settings changes; the classes that take this role implement their calls themselves. */
public interface SettingsCallback {
}
