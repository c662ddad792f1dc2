package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Run off the main thread when the app's first screen comes up: brings the lock service in line with
 * the settings, starting it if it should run ([force] restarts its state even when it runs). The task
 * id of the asking screen goes to the debug log.
 */
class TaskLaunchBlock(
    private val context: Context,
    private val taskId: Int,
    private val force: Boolean,
    private val from: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DebugLog.log("TaskLaunchBlock task $taskId force $force")
        LockServiceController.startLockIfNeeded(context, from, from, force)
    }
}
