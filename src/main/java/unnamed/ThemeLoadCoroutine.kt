/*
 * Runs one loader request: kind 0 executes with mode 0 and casts the result to ValueSource, and
 * other kinds use mode 1.
 */
package unnamed

class ThemeLoadCoroutine(
    private val loader: RealImageLoader,
    private val request: ImageRequestConfig,
    private val kind: Byte
) {
    suspend operator fun invoke(): Any? {
        if (kind.toInt() == 0) {
            val source: ValueSource<*>? = loader.execute(request, 0) as ValueSource<*>?
            return source
        }
        return loader.execute(request, 1)
    }
}
