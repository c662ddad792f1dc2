/*
 * When enabled, run bundles the scope, transaction id and three actions into a StepBlock and hands
 * it to ScopedRunner.runScoped.
 */
package unnamed

private class ConditionalStepRunner(
    private val enabled: Boolean,
    private val prepareAction: FlowEmitter,
    private val commitAction: BooleanState,
    private val rollbackAction: AdEventSource
) {
    suspend fun run(box: StepScope, trxId: Long) {
        // A disabled runner builds nothing and returns at once.
        if (enabled) {
            ScopedRunner.runScoped(
                StepBlock(
                    box,
                    trxId,
                    prepareAction,
                    commitAction,
                    rollbackAction,
                    null
                )
            )
        }
    }
}
