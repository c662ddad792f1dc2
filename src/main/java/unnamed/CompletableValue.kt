package unnamed

/** A value that a coroutine body completes once, for others to await. */
interface CompletableValue
