package unnamed;

/**
 * Names one kind of element of a coroutine context; a context holds at most one element per key.
 * Keys compare by identity.
 */
public interface ContextKey {
}
