/*
 * Bottom sheet that shows three engine rows, Google, Bing and DuckDuckGo, numbered 0, 1 and 2, and
 * highlights the one in selectedEngine. createBinding inflates the layout and checks that every
 * required child exists before building the binding. bindClickListeners then gives the three rows
 * one shared listener and the close and OK views their own handlers, and setupViews paints the
 * starting selection. selectedIndex reads and writes selectedEngine, and updateSelection redraws
 * the highlight for a given number.
 */
package com.talvelor.browser.setting.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import applock.lockapps.fingerprint.password.locker.R
import com.talvelor.bases.component.dialog.BaseBottomSheetDialog
import unnamed.BookmarkSaveOrEngineAction
import unnamed.ClickHandler4
import unnamed.DialogClickHandler
import unnamed.Preconditions3
import unnamed.SearchEngineBinding
import unnamed.ViewClickHandler
import unnamed.ViewBindings

/**
 * Bottom sheet dialog for choosing the browser's default search engine
 * (Google, Bing, or DuckDuckGo).
 */
class SearchEngineChooseDialog(
    context: Context, var selectedEngine: Int,
    val onEngineSelected: BookmarkSaveOrEngineAction
) : BaseBottomSheetDialog<SearchEngineBinding>(context) {

    /**
     * Created once with the dialog and shared by all three engine rows.
     */
    val engineClickListener = ClickHandler4(this, 14)

    /** The engine row chosen so far; the engine rows' listener sets it. */
    var selectedIndex: Int
        get() = selectedEngine
        set(value) {
            // Only stores the value; the rows keep their old highlight until updateSelection is
            // called.
            selectedEngine = value
        }

    override fun createBinding(inflater: LayoutInflater): SearchEngineBinding? {
        // Inflated with no parent and left unattached, so the binding's root is this view alone.
        val view = inflater.inflate(R.layout.browser_dialog_search_eingine_type, null, false)
        // Look up each required child view; missingId tracks the one being checked
        var missingId = R.id.iv_bing
        // Lookups are nested in a fixed order, iv_bing first and tv_title last, and missingId is
        // set before each one, so a failure reports the first absent view. If iv_close is missing,
        // the message names iv_close even though later ids were never checked.
        val ivBing = ViewBindings.findChildViewById(R.id.iv_bing, view) as AppCompatImageView?
        if (ivBing != null) {
            missingId = R.id.iv_bing_icon
            // The icon views, the three engine labels and tv_title must exist but aren't kept. The
            // binding holds only the root, the check views, the rows, ivClose and tvOk.
            if ((ViewBindings.findChildViewById(R.id.iv_bing_icon, view) as AppCompatImageView?) != null) {
                missingId = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById(R.id.iv_close, view) as AppCompatImageView?
                if (ivClose != null) {
                    missingId = R.id.iv_duck
                    val ivDuck = ViewBindings.findChildViewById(R.id.iv_duck, view) as AppCompatImageView?
                    if (ivDuck != null) {
                        missingId = R.id.iv_duck_icon
                        if ((ViewBindings.findChildViewById(R.id.iv_duck_icon, view) as AppCompatImageView?) != null) {
                            missingId = R.id.iv_google
                            val ivGoogle = ViewBindings.findChildViewById(R.id.iv_google, view) as AppCompatImageView?
                            if (ivGoogle != null) {
                                missingId = R.id.iv_google_icon
                                if ((ViewBindings.findChildViewById(R.id.iv_google_icon, view) as AppCompatImageView?) != null) {
                                    missingId = R.id.ll_bing
                                    val llBing = ViewBindings.findChildViewById(R.id.ll_bing, view) as LinearLayout?
                                    if (llBing != null) {
                                        missingId = R.id.ll_duck
                                        val llDuck = ViewBindings.findChildViewById(R.id.ll_duck, view) as LinearLayout?
                                        if (llDuck != null) {
                                            missingId = R.id.ll_google
                                            val llGoogle = ViewBindings.findChildViewById(R.id.ll_google, view) as LinearLayout?
                                            if (llGoogle != null) {
                                                missingId = R.id.tv_bing
                                                if ((ViewBindings.findChildViewById(R.id.tv_bing, view) as TextView?) != null) {
                                                    missingId = R.id.tv_duck
                                                    if ((ViewBindings.findChildViewById(R.id.tv_duck, view) as TextView?) != null) {
                                                        missingId = R.id.tv_google
                                                        if ((ViewBindings.findChildViewById(R.id.tv_google, view) as TextView?) != null) {
                                                            missingId = R.id.tv_ok
                                                            val tvOk = ViewBindings.findChildViewById(R.id.tv_ok, view) as TextView?
                                                            if (tvOk != null) {
                                                                missingId = R.id.tv_title
                                                                if ((ViewBindings.findChildViewById(R.id.tv_title, view) as TextView?) != null) {
                                                                    // The root is cast to LinearLayout, so the layout's
                                                                    // top-level view must be one.
                                                                    return SearchEngineBinding(
                                                                        view as LinearLayout, ivBing, ivClose,
                                                                        ivDuck, ivGoogle, llBing, llDuck, llGoogle,
                                                                        tvOk
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name for the message; if fail returns instead of
        // throwing, the caller gets null.
        Preconditions3.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun bindClickListeners() {
        binding.apply {
            llGoogle.setOnClickListener(engineClickListener)
            llBing.setOnClickListener(engineClickListener)
            llDuck.setOnClickListener(engineClickListener)
            ivClose.setOnClickListener(ViewClickHandler(this@SearchEngineChooseDialog, 18))
            tvOk.setOnClickListener(DialogClickHandler(this@SearchEngineChooseDialog, 5))
        }
    }

    override fun setupViews() {
        // Paints the value passed to the constructor, or one set earlier through selectedIndex.
        updateSelection(selectedEngine)
    }

    /**
     * Can be called again at any time to move the highlight; it changes only drawables, not
     * selectedEngine.
     */
    fun updateSelection(selected: Int) {
        binding.apply {
            // Every row and check view is reset first, with 0 meaning no drawable, so exactly one
            // row ends up highlighted; a value outside 0..2 leaves all three cleared.
            llGoogle.setBackgroundResource(0)
            llBing.setBackgroundResource(0)
            llDuck.setBackgroundResource(0)
            ivGoogle.setImageResource(0)
            ivBing.setImageResource(0)
            ivDuck.setImageResource(0)

            // For example, selected=1 puts the hollow frame on the Bing row and the selected icon
            // on its check view.
            when (selected) {
                0 -> {
                    llGoogle.setBackgroundResource(R.drawable.bg_hollow_single_select)
                    ivGoogle.setImageResource(R.drawable.ic_junkfound_selected)
                }
                1 -> {
                    llBing.setBackgroundResource(R.drawable.bg_hollow_single_select)
                    ivBing.setImageResource(R.drawable.ic_junkfound_selected)
                }
                2 -> {
                    llDuck.setBackgroundResource(R.drawable.bg_hollow_single_select)
                    ivDuck.setImageResource(R.drawable.ic_junkfound_selected)
                }
            }
        }
    }
}
