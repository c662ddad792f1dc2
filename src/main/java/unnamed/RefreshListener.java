package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A screen that reloads its list when the user pulls its SwipeRefreshLayout down. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
