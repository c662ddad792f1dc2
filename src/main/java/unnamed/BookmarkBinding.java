/*
 * Keeps the bookmark screen's views in final fields, set once by the constructor, so screen code
 * reaches each view directly instead of looking it up by id. There are two toolbars: toolbar with
 * back and search for normal browsing, and toolbarSelect with close, a title and select-all.
 * bottomOperator holds the edit and delete actions.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the bookmark screen (browser_activity_bookmark).
 */
public final class BookmarkBinding implements HasRootView {
    public final View root;
    public final View toolbar;
    public final View ivBack;
    public final View editText;
    public final View toolbarSelect;
    public final View ivClose;
    public final TextView selectTitle;
    public final View ivAllSelect;
    public final TextView exeAllTv;
    public final RecyclerView rvBookmark;
    public final View bottomOperator;
    public final View ivEditLl;
    public final View ivDeleteLl;
    /**
     * A nested binding of its own type (ViewPairBinding), stored as given; the same type backs
     * viewExiting on the browser home screen.
     */
    public final ViewPairBinding emptyState;

    public BookmarkBinding(View root, View toolbar, View ivBack, View editText, View toolbarSelect, View ivClose,
                           TextView selectTitle, View ivAllSelect, TextView exeAllTv, RecyclerView rvBookmark,
                           View bottomOperator, View ivEditLl, View ivDeleteLl, ViewPairBinding emptyState) {
        this.root = root;
        this.toolbar = toolbar;
        this.ivBack = ivBack;
        this.editText = editText;
        this.toolbarSelect = toolbarSelect;
        this.ivClose = ivClose;
        this.selectTitle = selectTitle;
        this.ivAllSelect = ivAllSelect;
        this.exeAllTv = exeAllTv;
        this.rvBookmark = rvBookmark;
        this.bottomOperator = bottomOperator;
        this.ivEditLl = ivEditLl;
        this.ivDeleteLl = ivDeleteLl;
        this.emptyState = emptyState;
    }

    /** The same views, in the order of the layout's ids (the root frame passed twice). */
    public BookmarkBinding(View root, View bottomOperator, View rootFrame, View editText, TextView exeAllTv,
                           View ivAllSelect, View ivBack, View ivClose, View ivDeleteLl, View ivEdit, View ivEditLl,
                           RecyclerView rvBookmark, View toolbar, View toolbarSelect, TextView selectTitle,
                           ViewPairBinding emptyState) {
        // Hands off to the first constructor, which takes its arguments in field order rather than
        // id order. Both constructors therefore fill the same fourteen fields the same way.
        this(root, toolbar, ivBack, editText, toolbarSelect, ivClose, selectTitle, ivAllSelect, exeAllTv, rvBookmark,
                bottomOperator, ivEditLl, ivDeleteLl, emptyState);
    }

    /**
     * Returns root, the view handed to the constructor, and never one of the inner parts such as
     * toolbar or rvBookmark.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
