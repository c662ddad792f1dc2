package unnamed;

/** How soon a load is wanted. */
public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
