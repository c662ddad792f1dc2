/*
 * Highlights the second row of the home app list during the onboarding guide. Started by
 * GuideRetryRunnable, it finds the view holder at adapter position 1, and if that row is not yet
 * attached or laid out it increments guideStep and asks the activity to schedule another attempt,
 * giving up once guideStep reaches 10. Once the row is ready it records a one-time preference and
 * event, swaps the row's lock icon for a looping Lottie animation and points guildMaskView at the
 * row. HollowClickListener then handles taps on that cut-out.
 */
package applock.lockapps.fingerprint.password.locker.activity

import unnamed.StringUtils
import unnamed.ItemViewHolder as AppViewHolder
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import com.airbnb.lottie.LottieAnimationView
import unnamed.DensityUtils as DimenUtils
import unnamed.Analytics
import j9.PrefsHelper

class GuideHighlightRunnable(
    val retryRunnable: GuideRetryRunnable,
    val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        val self = retryRunnable.activity
        // Stops silently if the activity is going away or the mask view is absent, since the steps
        // below write into both.
        if (self.isDestroyed() || self.isFinishing() || self.guildMaskView == null) return
        val vh = recyclerView.findViewHolderForAdapterPosition(1)
        val holder = if (vh is AppViewHolder) vh else null
        // Each failed attempt adds one to guideStep, so starting from 0 there are at most ten
        // retries before the guide stops trying.
        if (holder == null || !holder.itemView.isAttachedToWindow()) {
            if (self.guideStep < 10) {
                self.guideStep++
                self.scheduleLockCheck()
            }
            return
        }
        val loc = IntArray(2)
        holder.itemView.getLocationOnScreen(loc)
        // A row can be attached but not yet measured or placed; a top of zero or less, or zero
        // width or height, would leave the mask cut-out empty or in the wrong place.
        if (loc[1] <= 0 || holder.itemView.getWidth() <= 0 || holder.itemView.getHeight() <= 0) {
            if (self.guideStep < 10) {
                self.guideStep++
                self.scheduleLockCheck()
            }
            return
        }
        // The preference defaults to true, is set to false at once and the event is logged only
        // inside this branch, so the event is logged once per stored preference.
        if (PrefsHelper.getInstance().getBoolean(
                self,
                StringUtils.decodeString("", ""),
                true
            )
        ) {
            PrefsHelper.getInstance().putBoolean(
                self,
                StringUtils.decodeString("", ""),
                false
            )
            Analytics.logEvent(
                StringUtils.decodeString(
                    "",
                    ""
                ), StringUtils.decodeString("", "")
            )
        }
        self.guildMaskView!!.setVisibility(View.VISIBLE)
        self.guideImage = holder.itemView.findViewById<ImageView>(R.id.app_lock)
        self.guideImage!!.setVisibility(View.GONE)
        self.guideAnimation = holder.itemView.findViewById<LottieAnimationView>(R.id.app_lock_guild_lottie)
        // Repeat mode 1 with count -1 makes the animation restart from the beginning without end.
        self.guideAnimation!!.setRepeatMode(1)
        self.guideAnimation!!.setRepeatCount(-1)
        self.guideAnimation!!.setVisibility(View.VISIBLE)
        self.guideAnimation!!.playAnimation()
        self.guildMaskView!!.setTargetView(holder.itemView)
        self.guildMaskView!!.setCornerRadius(DimenUtils.dpToPx(16.0f))
        // The cut-out is rounded by 16 dp and padded by 10 dp on each axis around the row before
        // refresh redraws the mask.
        self.guildMaskView!!.setOnHollowClickListener(HollowClickListener(this, holder))
        self.guildMaskView!!.hollowPaddingX = DimenUtils.dpToPx(10.0f)
        self.guildMaskView!!.hollowPaddingY = DimenUtils.dpToPx(10.0f)
        self.guildMaskView!!.refresh()
    }
}
