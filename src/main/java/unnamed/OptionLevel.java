package unnamed;

/** How strongly a camera option value holds when configurations are merged, strongest first. */
public enum OptionLevel {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
