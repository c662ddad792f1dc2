package unnamed;

/** A module that provides the app session event sender; source is where its events come from. */
public abstract class ProviderModule {
    public Object source;
}
