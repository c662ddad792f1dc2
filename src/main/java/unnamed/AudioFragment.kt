/*
 * Shows one audio item as a pager page: onCreateView reads the serialized item from the arguments,
 * inflates the page, aligns the text for the layout direction and caps the background size. Unless
 * should_init_fragment is false, it then routes taps to the hosting activity and fills the name,
 * description and cover, the last two through AudioCache callbacks. The companion flag is shared
 * by every instance, so the show event is logged on the first resume of any audio page only.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennolix.common.view.RoundedBorderImageView
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity

class AudioFragment : PhotoViewerFragment() {
    private val tag = "AudioFragment"
    /**
     * Set at the start of onCreateView; reading it earlier throws, which is why medium checks
     * isInitialized first.
     */
    private lateinit var mMedium: MediaItem2
    private lateinit var mView: View

    /** The item this page shows, or null before onCreateView has read it from the arguments. */
    val medium: MediaItem2?
        get() = if (::mMedium.isInitialized) mMedium else null

    private lateinit var music_desc: TextView
    private lateinit var music_name: TextView
    private lateinit var musicIcon: RoundedBorderImageView
    private lateinit var musicDescBg: ImageView
    private lateinit var audio_bg: ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment has no arguments or the medium entry is missing or is not a
        // MediaItem2.
        mMedium = requireArguments().getSerializable("medium") as MediaItem2
        Logger2.log(tag, " onCreate")
        val rootView = inflater.inflate(applock.lockapps.fingerprint.password.locker.R.layout.pager_audio_item, container, false)
        music_desc = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.music_desc)
        music_name = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.music_name)
        musicIcon = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.music_icon)
        musicDescBg = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.music_desc_bg)
        audio_bg = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.audio_bg)
        val rtl = LanguageHelper.isLayoutRtl(rootView.context)
        // Both branches pair absolute RIGHT or LEFT gravity with a matching layout and text
        // direction, so the name and description are always aligned the same way.
        if (rtl) {
            with(music_name) {
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                textDirection = View.TEXT_DIRECTION_RTL
            }
            with(music_desc) {
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                textDirection = View.TEXT_DIRECTION_RTL
            }
        } else {
            with(music_name) {
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                textDirection = View.TEXT_DIRECTION_LTR
            }
            with(music_desc) {
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                textDirection = View.TEXT_DIRECTION_LTR
            }
        }
        // The background may be at most half the screen height in each dimension
        val screenWidth = rootView.resources.displayMetrics.heightPixels / 2
        val params = audio_bg.layoutParams
        // Example: with heightPixels 2000 the cap is 1000, so 1200 by 800 becomes 1000 by 800;
        // MATCH_PARENT and WRAP_CONTENT are negative and pass through unchanged.
        val targetWidth = minOf(params.width, screenWidth)
        val targetHeight = minOf(params.height, screenWidth)
        // The params are written back only when a side actually shrank, avoiding a needless layout
        // request.
        if(params.width != targetWidth || params.height != targetHeight) {
            params.width = targetWidth
            params.height = targetHeight
            audio_bg.layoutParams = params
        }
        mView = rootView
        val shouldInit = requireArguments().getBoolean("should_init_fragment", true)
        // When false, the page is returned with no click handlers, and the name, description and
        // cover stay as the layout defines them.
        if (!shouldInit) return mView
        // The cast assumes the host is a ViewPagerActivity and throws otherwise; both tap targets
        // launch the same viewer.
        mView.findViewById<View>(applock.lockapps.fingerprint.password.locker.R.id.audio_holder).setOnClickListener {
            (activity as ViewPagerActivity).launchViewVideoIntent()
        }
        mView.findViewById<ImageView>(applock.lockapps.fingerprint.password.locker.R.id.video_play_outline).setOnClickListener {
            (activity as ViewPagerActivity).launchViewVideoIntent()
        }
        val mediaItem = mMedium
        val uri = mediaItem.path
        music_name.text = mediaItem.name
        // The description is applied only if the shown item's path still equals the requested one,
        // whereas the cover callback below sets the bitmap unconditionally.
        AudioCache.loadText(uri) { desc ->
            if (mMedium.path == uri) music_desc.text = desc as CharSequence?
        }
        AudioCache.loadCover(uri) {
            musicIcon.setImageBitmap(it as android.graphics.Bitmap?)
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        if(shouldLogShow) {
            Analytics.logEvent("audio_detail", "audio_detail_show")
            shouldLogShow = false
        }
    }
    override fun onVisibilityChanged(visible: Boolean) {
    }

    companion object {
        private var shouldLogShow = true
    }
}
