/*
 * One listener per tab of the debug screen's TabAdapter, with the position and title fixed at
 * construction. A tap writes the position into the adapter's shared selectedIndex and asks the
 * adapter to redraw, which moves the highlight.
 */
package debugpage;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.debug.DebugViewPageActivity;

/** Marks the tapped tab of the debug screen as the selected one. */
public final class TabClickListener implements View.OnClickListener {
    private final DebugViewPageActivity.TabAdapter adapter;
    private final int position;
    public final String title;

    public TabClickListener(DebugViewPageActivity.TabAdapter adapter, int position, String title) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        // Tapping the tab that is already selected does nothing, which avoids a needless redraw.
        if (this.adapter.selectedIndex == this.position) {
            return;
        }
        this.adapter.selectedIndex = this.position;
        this.adapter.notifyDataSetChanged();
    }
}
