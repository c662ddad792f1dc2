package unnamed;

/** The handler a metrics database job reports its result to; kept by its holder as given. */
public interface JsonResultHandler {
}
