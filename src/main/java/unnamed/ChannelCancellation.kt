package unnamed

/** Ends a byte sink whose transfer failed. */
object ChannelCancellation {
    /** Closes sink after the transfer into it failed with cause; a failure to close is added to cause. */
    @JvmStatic
    fun cancel(sink: ByteSink?, cause: Throwable) {
        try {
            sink?.close()
        } catch (closeFailure: Throwable) {
            cause.addSuppressed(closeFailure)
        }
    }
}
