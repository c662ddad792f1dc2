/*
 * Holds the six views of the native home page so callers can reach them without looking them up.
 * The nested scroll view is returned as the root, and the others are exposed as final fields: an
 * ad container, a constraint group, a list, and search and title texts.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the browser's native home page (the native_home part of browser_fragment_tab_page). */
public final class NativeHomeBinding implements HasRootView {
    public final NestedScrollView nestedScroll;
    public final FrameLayout adLayout;
    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references.
     */
    public final Group nativeGroup;
    public final RecyclerView recyclerView;
    public final AppCompatTextView searchView;
    public final AppCompatTextView titleView;

    public NativeHomeBinding(NestedScrollView nestedScroll, FrameLayout adLayout, Group nativeGroup, RecyclerView recyclerView, AppCompatTextView searchView, AppCompatTextView titleView) {
        this.nestedScroll = nestedScroll;
        this.adLayout = adLayout;
        this.nativeGroup = nativeGroup;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return nestedScroll;
    }
}
