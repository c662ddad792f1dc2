/*
 * Handles a tap on the guide mask's cut-out by passing it through to the highlighted row.
 */
package applock.lockapps.fingerprint.password.locker.activity

import unnamed.ItemViewHolder as AppViewHolder
import android.view.View
import com.zennolix.common.view.HollowMaskView

class HollowClickListener(
    val highlightRunnable: GuideHighlightRunnable,
    val holder: AppViewHolder
) : HollowMaskView.OnHollowClickListener {
    override fun onHollowClick() {
        val retryRunnable = highlightRunnable.retryRunnable
        val activity = retryRunnable.activity
        // The mask is hidden first, then the row's own click runs, and awaitingResult is set so
        // HomeActivity knows a result is now expected from that click.
        activity.guildMaskView!!.setVisibility(View.GONE)
        holder.itemView.callOnClick()
        activity.awaitingResult = true
    }
}
