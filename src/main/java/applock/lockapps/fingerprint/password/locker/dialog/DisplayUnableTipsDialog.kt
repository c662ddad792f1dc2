/*
 * Shows a bottom sheet built from a layout resource and passes its two action buttons and its
 * closing on to a caller-supplied listener. The handlers are attached in show after the base show
 * call, so the views can be found. Each handler flips the shared dismissed flag, closes the sheet
 * and then notifies the listener.
 */
package applock.lockapps.fingerprint.password.locker.dialog

import android.content.Context
import android.widget.TextView
import applock.lockapps.fingerprint.password.locker.R
import com.zennolix.common.dialog.BaseBottomSheetDialog

class DisplayUnableTipsDialog(
    @JvmField val context: Context,
    @JvmField val listener: OnTipsActionListener
) : BaseBottomSheetDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_tips_unable_to_display
    }

    /**
     * Flipped by each button click and flipped again by the dismiss listener; the code reads it
     * only to choose which way to flip.
     */
    @JvmField
    var dismissed = false

    override fun show() {
        super.show()

        // If the layout has no view with this id, no click handler is attached.
        findViewById<TextView>(R.id.tvPrimaryAction)?.setOnClickListener {
            if(!dismissed)
            {
                dismissed = true
                dismiss()
            }
            else {
                dismissed = false
                dismiss()
            }
            // Called after dismiss(), so the action follows the close; onDismiss is also reported
            // through the dismiss listener.
            listener.onPrimaryAction()
        }

        findViewById<TextView>(R.id.tvSecondaryAction)?.setOnClickListener {
            if(!dismissed)
            {
                dismissed=true
                dismiss()
            }
            else{
                dismissed=false
                dismiss()
            }
            listener.onSecondaryAction()
        }

        // Also runs for closes started by either button, so those closes report onDismiss as well.
        setOnDismissListener {
            if(!dismissed)
            {
                dismissed = true
            }
            else {
                dismissed = false
            }
            listener.onDismiss()
        }
    }

    interface OnTipsActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onDismiss()
    }
}
