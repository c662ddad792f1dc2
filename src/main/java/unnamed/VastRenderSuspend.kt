/*
 * Holds suspend lambdas used by ad-rendering code. The first hands a SelectorAction to
 * SuspendRunner, and the last emits into VastActivity.d the value that c builds from
 * b.FULLSCREEN_AD_COMPOSE_VIEW_NOT_AVAILABLE. The Boolean lambdas in between each return their
 * argument, either negated or unchanged.
 */
package unnamed

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c
import kotlinx.coroutines.CoroutineScope

val VastRenderSuspend0: suspend CoroutineScope.() -> Unit = {
    SuspendRunner.run(SelectorAction(15.toByte()))
}

val VastRenderSuspend1: suspend (Boolean) -> Boolean = { negated -> !negated }

val VastRenderSuspend2: suspend (Boolean) -> Boolean = { negated -> !negated }

/**
 * Unlike numbers 1, 2 and 4, numbers 3, 5 and 6 return their argument unchanged despite the
 * parameter name.
 */
val VastRenderSuspend3: suspend (Boolean) -> Boolean = { negated -> negated }

val VastRenderSuspend4: suspend (Boolean) -> Boolean = { negated -> !negated }

val VastRenderSuspend5: suspend (Boolean) -> Boolean = { negated -> negated }

val VastRenderSuspend6: suspend (Boolean) -> Boolean = { negated -> negated }

val VastRenderSuspend7: suspend CoroutineScope.() -> Unit = {
    VastActivity.d.emit(c(b.FULLSCREEN_AD_COMPOSE_VIEW_NOT_AVAILABLE))
}
