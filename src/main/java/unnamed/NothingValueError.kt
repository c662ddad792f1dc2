package unnamed

/** Thrown where code returned a value from a call that can never return normally. */
class NothingValueError : RuntimeException()
