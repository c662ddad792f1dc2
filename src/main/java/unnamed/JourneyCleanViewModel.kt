package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import applock.lockapps.fingerprint.password.locker.R

/**
 * What the junk clean screen shows while JunkCleanJob cleans: the text of the group being cleaned,
 * the size cleaned so far and the end of the cleaning. descriptions keeps the group texts already
 * shown.
 */
class JourneyCleanViewModel : ViewModel() {
    @JvmField val descriptions = HashMap<String?, String?>()
    @JvmField val cleaningText = MutableLiveData<String>()
    @JvmField val cleanedSize = MutableLiveData<Long>()
    @JvmField val cleanFinished = MutableLiveData<Boolean>()

    companion object {
        /** The text of a junk group by its type: what that group of JunkScanner holds. */
        @JvmStatic
        fun describe(type: Int): String = LauncherAppsCache.getStringResource(
            when (type) {
                1 -> R.string.junk_ad_junk
                2 -> R.string.cleaner_tmp
                3 -> R.string.junk_app_cache
                4 -> R.string.cleaner_junk_residual_file
                5 -> R.string.cleaner_apk_file
                6 -> R.string.junk_log_files
                else -> R.string.cleaner_junk_empty_dir
            }
        )
    }
}
