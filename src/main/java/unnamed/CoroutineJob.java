package unnamed;

/** The job element of a coroutine context: the running coroutine's place in its job tree. */
public interface CoroutineJob extends KeyHolder {
}
