package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a setting of a PreferenceStore (kind 0): the value stored under key in the app's
 * preferences (PreferenceStore.get) goes into result; with none stored, result keeps what it holds
 * (the setting's default, from delegate). The fifth argument is the caller's continuation slot and
 * is not used.
 */
class PreferenceReadBlock(
    @Suppress("UNUSED_PARAMETER") store: PreferenceStore,
    private val result: Ref.ObjectRef<Any?>,
    private val key: RequestKey,
    @Suppress("UNUSED_PARAMETER") delegate: DefaultProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val stored = PreferenceStore.get(DebugLog.getAppContext()).sharedPrefs.all[key.name]
        if (stored != null) {
            result.element = stored
        }
        return Unit
    }
}
