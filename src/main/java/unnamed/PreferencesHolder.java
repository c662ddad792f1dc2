package unnamed;

/** Names the preferences file whose values a store takes over. */
public final class PreferencesHolder {
    public final String name;

    public PreferencesHolder(String name) {
        this.name = name;
    }
}
