/*
 * Bottom-sheet confirmation whose positive button runs the supplied listener and whose negative
 * button does nothing in this class. Its texts come from string resources, and its start button is
 * recolored once the dialog starts.
 */
package com.talvelor.browser.home.view

import android.content.Context
import android.widget.TextView
import applock.lockapps.fingerprint.password.locker.R
import com.zennolix.common.dialog.CommonBottomSheetDialog
import unnamed.DeleteConfirmListener

/**
 * Confirmation dialog for closing all browser tabs
 */
class CloseAllTabDialog(
    context: Context,
    val onConfirm: DeleteConfirmListener
) : CommonBottomSheetDialog(context, R.style.BottomSheetDialog) {

    override fun getTitleText(context: Context): String {
        return context.getString(2131886339)
    }

    override fun getMessage(context: Context): CharSequence {
        return ""
    }

    override fun getPositiveButtonText(context: Context): String {
        return context.getString(2131886114)
    }

    override fun getNegativeButtonText(context: Context): String {
        return context.getString(2131886371)
    }

    override fun onPositiveClick(context: Context) {
        onConfirm.invoke()
    }

    /**
     * Left empty, so the negative button triggers no action here.
     */
    override fun onNegativeClick(context: Context) {
    }

    override fun onStart() {
        // Runs after super.onStart so the dialog's views exist; the ?. skips the recolor if
        // action_start_button isn't found.
        super.onStart()
        val btn = findViewById<TextView>(R.id.action_start_button)
        btn?.setTextColor(context.getColor(R.color.gray_ABADC5_a80))
    }

    override fun shouldDismissOnTouchOutside(): Boolean {
        // Returning false asks the base dialog to stay open when the user touches outside it.
        return false
    }
}
