/*
 * Gives each tab item its spacing in a RecyclerView, chosen by the TabListView's current
 * orientation; the top offset is never set.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.browser.home.view.TabListView;

public final class TabItemDecoration extends RecyclerView.ItemDecoration {

    public final TabListView tabListView;
    public final int spacing;
    public final int edgeSpacing;

    public TabItemDecoration(TabListView tabListView, int spacing, int edgeSpacing) {
        this.tabListView = tabListView;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // Orientation 1 uses spacing on both sides and three times spacing below. Any other value
        // uses edgeSpacing on the sides and four times spacing below; for example, spacing 8 gives
        // a bottom of 24 or 32.
        if (this.tabListView.getCurrentOrientation() == 1) {
            rect.left = this.spacing;
            rect.right = this.spacing;
            rect.bottom = this.spacing * 3;
            return;
        }
        rect.left = this.edgeSpacing;
        rect.right = this.edgeSpacing;
        rect.bottom = this.spacing * 4;
    }
}
