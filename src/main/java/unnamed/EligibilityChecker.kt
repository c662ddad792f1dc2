/*
 * Gates a feature: isEligible needs some loaded source to be available, then runs
 * settings.evaluate before reading the first non-null flag (primary, then secondary, else true),
 * then compares one random draw with the ratio.
 */
package unnamed

class EligibilityChecker(
    @JvmField val primarySource: PrimarySource,
    @JvmField val fallbackSource: FallbackSource,
    @JvmField val settings: FallbackRatio,
    @JvmField val dispatcher: SessionEventSender,
    @JvmField val executor: ContextElementSet
) {
    private fun eligibilityValue(): Boolean = (settings.primary.flag
        ?: settings.secondary.flag ?: true)

    suspend fun isEligible(): Boolean {
        val isSourceAvailable = EligibilitySources.load()
            .any { (_, source) -> source.source.isAvailable() }
        if (!isSourceAvailable) return false

        settings.evaluate()

        if (!eligibilityValue()) return false

        val rolloutPercentage = settings.getRatio()
        return randomFactor <= rolloutPercentage
    }

    companion object {
        const val defaultCount = 0

        @JvmField
        val randomFactor = Math.random()
    }

}
