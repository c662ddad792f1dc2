package unnamed

/** The state of a job that ended with cause; handled tells whether someone took care of the error. */
class CompletedWithError(@JvmField val cause: Throwable, @JvmField val handled: Boolean)
