/*
 * Picks a ratio in 0..1 from two value sources, preferring primary; evaluate fetches both sources
 * in turn, primary first.
 */
package unnamed

class FallbackRatio(
    val primary: ValueProvider3,
    val secondary: ValueProvider3
) {
    // The first value within 0..1 wins; 1.0 when neither source has one.
    fun getRatio(): Double {
        val primary = primary.getDoubleValue()?.toDouble()
        if (primary != null && primary in 0.0..1.0) return primary

        // Example: a primary value of 1.5 is rejected, so a secondary value of 0.4 is returned.
        val secondary = secondary.getDoubleValue()?.toDouble()
        if (secondary != null && secondary in 0.0..1.0) return secondary

        return 1.0
    }

    suspend fun evaluate() {
        primary.fetch()
        secondary.fetch()
    }
}
