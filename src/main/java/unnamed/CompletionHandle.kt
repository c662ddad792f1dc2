package unnamed

/** Told once the work it waits for has ended, normally or not. */
interface CompletionHandle {
    fun complete()
}
