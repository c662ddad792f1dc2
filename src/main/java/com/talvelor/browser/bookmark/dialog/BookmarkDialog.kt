/*
 * Builds the edit sheet from its layout into a BookmarkDialogBinding. The base sheet then wires
 * the listeners and fills the views, in that order. All four buttons share one ViewClickListener
 * of kind 0, built with both the sheet and the host context. Each field gets a focus listener and
 * a text watcher, kind 0 for the title and kind 1 for the address.
 */
package com.talvelor.browser.bookmark.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import applock.lockapps.fingerprint.password.locker.R
import com.talvelor.bases.component.dialog.BaseBottomSheetDialog
import unnamed.BookmarkDialogBinding
import unnamed.BookmarkFocusListener
import unnamed.BookmarkSaveOrEngineAction
import unnamed.BookmarkTextWatcher
import unnamed.CachedFile
import unnamed.DispatchRunnable2
import unnamed.ViewClickListener

/**
 * Sheet for editing a bookmark's title and address. Confirm checks the address and saves the
 * bookmark through [saveAction] (ViewClickListener kind 0).
 */
class BookmarkDialog(
    private val host: Context,
    private val initial: CachedFile,
    @JvmField val saveAction: BookmarkSaveOrEngineAction
) : BaseBottomSheetDialog<BookmarkDialogBinding>(host) {

    /**
     * Never returns null, so the base sheet always sets the content and goes on to bind listeners
     * and set up views.
     */
    override fun createBinding(inflater: LayoutInflater): BookmarkDialogBinding? {
        val view = inflater.inflate(R.layout.browser_dialog_bookmark_edit, null, false)
        return BookmarkDialogBinding(
            view,
            view.findViewById<EditText>(R.id.et_title),
            view.findViewById<EditText>(R.id.et_url),
            view.findViewById<View>(R.id.iv_clear_title),
            view.findViewById<View>(R.id.iv_clear_url),
            view.findViewById<View>(R.id.tv_confirm),
            view.findViewById<View>(R.id.tv_cancel)
        )
    }

    override fun bindClickListeners() {
        val clickListener = ViewClickListener(this, host, 0)
        binding.apply {
            titleClearButton.setOnClickListener(clickListener)
            urlClearButton.setOnClickListener(clickListener)
            confirmButton.setOnClickListener(clickListener)
            cancelButton.setOnClickListener(clickListener)
            // The label is needed inside apply, where this is the binding rather than the sheet.
            titleInput.onFocusChangeListener = BookmarkFocusListener(this@BookmarkDialog, 0)
            urlInput.onFocusChangeListener = BookmarkFocusListener(this@BookmarkDialog, 1)
            titleInput.addTextChangedListener(BookmarkTextWatcher(this@BookmarkDialog, 0))
            urlInput.addTextChangedListener(BookmarkTextWatcher(this@BookmarkDialog, 1))
        }
    }

    /** Fills in the bookmark's current title and address and opens the keyboard on the title. */
    override fun setupViews() {
        // The pair's first value is the title and its second the address; a null leaves that field
        // empty.
        binding.titleInput.setText(initial.first as String?)
        binding.urlInput.setText(initial.second as String?)
        // Posted so the focus and keyboard work of DispatchRunnable2 kind 16 runs once the field
        // is attached, not during onCreate.
        binding.titleInput.post(DispatchRunnable2(this, 16))
    }
}
