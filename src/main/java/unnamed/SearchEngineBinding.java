/*
 * Holds the views of the search engine choice sheet: the root layout, a row layout and an image
 * view for each of the three engines, a close icon and the OK text. getRoot hands back the root
 * layout for whoever attaches the sheet.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Views of the search engine choice sheet (browser_dialog_search_eingine_type).
 */
public final class SearchEngineBinding implements HasRootView {
    public final LinearLayout root;
    public final AppCompatImageView ivBing;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivDuck;
    public final AppCompatImageView ivGoogle;
    /**
     * Each engine has a row layout here and an image view above with the same suffix.
     */
    public final LinearLayout llBing;
    public final LinearLayout llDuck;
    public final LinearLayout llGoogle;
    public final TextView tvOk;

    /**
     * The views are stored exactly as passed; this constructor does no lookup or null check.
     */
    public SearchEngineBinding(LinearLayout root, AppCompatImageView ivBing, AppCompatImageView ivClose,
                               AppCompatImageView ivDuck, AppCompatImageView ivGoogle, LinearLayout llBing,
                               LinearLayout llDuck, LinearLayout llGoogle, TextView tvOk) {
        this.root = root;
        this.ivBing = ivBing;
        this.ivClose = ivClose;
        this.ivDuck = ivDuck;
        this.ivGoogle = ivGoogle;
        this.llBing = llBing;
        this.llDuck = llDuck;
        this.llGoogle = llGoogle;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
