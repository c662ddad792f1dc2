package unnamed

/** Reads the raw outcome a continuation is resumed with (a value, or a failure). */
object ResultOps {
    /** The failure outcome carries, or null when outcome is a value. */
    @JvmStatic
    fun exceptionOrNull(outcome: Any?): Throwable? =
        try {
            ResultChecker.throwOnFailure(outcome)
            null
        } catch (failure: Throwable) {
            failure
        }
}
