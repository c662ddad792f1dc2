package unnamed;

/** Whether an HTTP response carries a body (NORMAL) or never does (NO_BODY, e.g. for HEAD). */
public enum ResponseType {
    NORMAL,
    NO_BODY
}
