package unnamed

/**
 * A callback of the Moloco VAST ad (ad, listener), told apart by kind. Not written: only SuspendBlock
 * kind 25 makes it, and SuspendBlock is built only with kind 10 (RequestTimeoutInterceptor); the
 * Moloco SDK is a stand-in and no Moloco ad loads. Calling it throws.
 */
class CallbackBlock(@JvmField val ad: Any?, @JvmField val listener: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw IllegalStateException("CallbackBlock kind $kind is not written")
}
