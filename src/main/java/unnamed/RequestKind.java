package unnamed;

/** The kinds of work a request queue runs; RESOURCES updates downloaded resources. */
public enum RequestKind {
    RESOURCES
}
