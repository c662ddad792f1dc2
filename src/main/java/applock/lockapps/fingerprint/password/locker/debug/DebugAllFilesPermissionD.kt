/*
 * Sets up a fragment's views on init: it records the page with PageTracker, underlines the link
 * text, fills the title from a permission string formatted with the short app name, then adjusts
 * the content layout's top margin from the freshly measured screen width.
 */
package applock.lockapps.fingerprint.password.locker.debug

import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import applock.lockapps.fingerprint.password.locker.R
import base.BaseFragment
import unnamed.FragmentDebugBinding
import unnamed.PageTracker
import unnamed.DisplayHelper as AdConfig
import unnamed.DensityUtils as DimenUtils

class DebugAllFilesPermissionD : BaseFragment<FragmentDebugBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        PageTracker.trackPage(this)
        // Assigning the flags replaces every existing paint flag with underline alone, so
        // anti-aliasing has to be switched back on afterwards.
        binding.linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.linkText.paint.isAntiAlias = true
        binding.titleText.text = getString(R.string.permission_lock_photos_videos, getString(R.string.app_name_short))

        val adConfig = AdConfig.getInstance()
        adConfig.updateScreenMetrics(requireContext())
        val screenWidth = adConfig.screenWidth
        val contentLayoutParams = binding.contentLayout.layoutParams
        // Small screens drop the top margin, very large ones get a fixed extra margin
        if (contentLayoutParams is ViewGroup.MarginLayoutParams) {
            // Widths from 801 to 2000, such as 1080, leave the layout's own margin untouched.
            if (screenWidth <= 800) {
                contentLayoutParams.topMargin = 0
            } else if (screenWidth > 2000) {
                contentLayoutParams.topMargin = DimenUtils.dimenToPx(R.dimen.cm_dp_40, requireContext())
            }
        }

    }
}
