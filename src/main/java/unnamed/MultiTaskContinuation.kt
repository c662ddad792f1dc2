package unnamed

import android.content.Context
import applock.lockapps.fingerprint.password.locker.R

/**
 * The apps whose junk the app cache step of the junk scan looks for: one AppJunkGroup per
 * installed app, named by its package (its folder under Android/data). Before that it puts the
 * category texts of the found entries (temp, log, cache) into the bridge's labels (its holder).
 * The second argument is the caller's continuation slot and is not used.
 */
class MultiTaskContinuation(
    private val bridge: AdNetworkBridge,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (ValueEmitter) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(emitter: ValueEmitter) {
        val context = bridge.context as Context
        val labels = bridge.holder as HashMap<String?, String?>
        labels["temp"] = context.getString(R.string.cleaner_tmp)
        labels["log"] = context.getString(R.string.junk_log_files)
        labels["cache"] = context.getString(R.string.cleaner_junk_cache)
        for (info in context.packageManager.getInstalledPackages(0)) {
            val group = AppJunkGroup()
            group.folderName = info.packageName
            emitter.emit(group)
        }
    }
}
