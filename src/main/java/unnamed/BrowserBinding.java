/*
 * Holds the private browser home screen's views in final fields set once. The screen's code then
 * reaches the top search view, the page container, the back, forward, home, reload and menu
 * buttons, the tab list and the tab count without id lookups. rootView and rootLayout are separate
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvelor.browser.home.view.CommonSearchView;
import com.talvelor.browser.home.view.TabListView;

/**
 * Views of the private browser's home screen (browser_activity_home).
 */
public final class BrowserBinding implements HasRootView {
    /**
     * The view getRoot returns; it is kept apart from rootLayout, so code working on the inner
     * layout does not change what callers receive as the root.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout crlEt;
    public final CommonSearchView etTopSearch;
    public final FrameLayout flContainer;
    public final FrameLayout flPageCount;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivHome;
    public final AppCompatImageView ivMenu;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivPrevious;
    public final AppCompatImageView ivWebReload;
    public final TabListView tabList;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView tvTabCount;
    /**
     * A nested ViewPairBinding, the same binding type the bookmark screen keeps as emptyState,
     * stored here as given.
     */
    public final ViewPairBinding viewExiting;

    public BrowserBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ConstraintLayout crlEt,
                          CommonSearchView etTopSearch, FrameLayout flContainer, FrameLayout flPageCount,
                          AppCompatImageView ivBack, AppCompatImageView ivHome, AppCompatImageView ivMenu,
                          AppCompatImageView ivNext, AppCompatImageView ivPrevious, AppCompatImageView ivWebReload,
                          TabListView tabList, ConstraintLayout toolbar, AppCompatTextView tvTabCount,
                          ViewPairBinding viewExiting) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.crlEt = crlEt;
        this.etTopSearch = etTopSearch;
        this.flContainer = flContainer;
        this.flPageCount = flPageCount;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.ivMenu = ivMenu;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivWebReload = ivWebReload;
        this.tabList = tabList;
        this.toolbar = toolbar;
        this.tvTabCount = tvTabCount;
        this.viewExiting = viewExiting;
    }

    /**
     * Returns rootView, not rootLayout, even though both are ConstraintLayouts.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
