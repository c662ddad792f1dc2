package unnamed;

/** The kind of module a query is answered by. */
public enum ModuleType {
    DEFAULT
}
