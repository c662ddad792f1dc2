package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The views of the app picker of a lock group (layout activity_lock_group_app_list): toolbar,
 * search input, the app list, the empty view and the bottom bar with the confirm button.
 */
public final class LockGroupAppListBinding implements HasRootView {
    /** The include shown when no app matches the search. */
    public static final class EmptyView {
        public final LinearLayout root;

        EmptyView(LinearLayout root) {
            this.root = root;
        }
    }

    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final EmptyView emptyView;
    public final View bottomLayout;
    public final TextView confirmButton;

    private LockGroupAppListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.searchInput = rootView.findViewById(R.id.search_input);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.emptyView = new EmptyView((LinearLayout) rootView.findViewById(R.id.empty_view));
        this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
        this.confirmButton = rootView.findViewById(R.id.confirm_button);
    }

    public static LockGroupAppListBinding inflate(LayoutInflater inflater) {
        return new LockGroupAppListBinding((LinearLayout) inflater.inflate(R.layout.activity_lock_group_app_list, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
