/*
 * Fills in the title, message and button texts of a shared bottom-sheet confirmation from string
 * resources and handles its two buttons.
 */
package com.talvelor.browser.bookmark.dialog

import android.content.Context
import applock.lockapps.fingerprint.password.locker.R
import com.zennolix.common.dialog.CommonBottomSheetDialog
import unnamed.HistoryDeleteListener

/**
 * Asks before the whole browsing history is deleted; only the positive button runs [onConfirm].
 */
class DeleteHistoryDialog(context: Context, theme: Int) : CommonBottomSheetDialog(context, theme) {

    /**
     * Stays null until a caller sets it; while null, the positive button does nothing.
     */
    @JvmField
    var onConfirm: HistoryDeleteListener? = null

    override fun getTitleText(context: Context): String {
        return context.getString(R.string.browser_delete_history_title)
    }

    override fun getMessage(context: Context): CharSequence {
        return context.getString(R.string.browser_delete_history_message)
    }

    override fun getPositiveButtonText(context: Context): String {
        return context.getString(R.string.browser_delete)
    }

    override fun getNegativeButtonText(context: Context): String {
        return context.getString(2131886371)
    }

    override fun onPositiveClick(context: Context) {
        onConfirm?.invoke()
    }

    /**
     * Cancelling runs nothing, so the history stays as it was.
     */
    override fun onNegativeClick(context: Context) {
    }
}
