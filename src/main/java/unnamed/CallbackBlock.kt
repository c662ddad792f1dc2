package unnamed

/**
 * A callback of the Moloco VAST ad (ad, listener), told apart by kind. It is not written here (the
 * Moloco SDK is a stand-in and no Moloco ad loads): calling it throws.
 */
class CallbackBlock(@JvmField val ad: Any?, @JvmField val listener: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw IllegalStateException("CallbackBlock kind $kind is not written")
}
