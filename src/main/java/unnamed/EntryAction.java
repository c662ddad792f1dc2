package unnamed;

/**
 * An action registered in an event context: a suspending function called with the context, the
 * subject and the continuation to resume.
 */
public interface EntryAction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
