/*
 * Four internal suspend helpers each pass a millisecond timeout into another call: a delay on the
 * holder's delayer, a lookup whose result is handed to source.a.a, and two wrappers that give a
 * block to aa0 and invoke it.
 */
package unnamed

internal suspend fun runDelayed(runner: DelayHolder, timeoutMs: Long) {
    runner.delayer.delay(timeoutMs)
}

internal suspend fun sendAnalyticsEvent(source: com.moloco.sdk.internal.services.analytics.b, timeoutMs: Long) {
    val deviceInfo = source.b.b(timeoutMs, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.b, source.c.a.d)
    source.a.a(deviceInfo)
}

internal suspend fun runSuspendBlock(
    block: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o,
    timeoutMs: Long
) = aa0.Q(zy6.y0(timeoutMs)) {
    block.invoke()
}


internal suspend fun runRenderLambda(
    block: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a1,
    timeoutMs: Long
) = aa0.S(timeoutMs) { block.invoke() }
