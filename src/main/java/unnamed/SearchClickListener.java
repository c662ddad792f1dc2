package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;

/**
 * A tap on an app of the search results: the same app in the full grid shows the new tick, and
 * the screen's selection and confirm button follow it.
 */
public final class SearchClickListener implements ItemClickListener {
    private final MultiLockAppActivity activity;
    private final byte kind;

    public SearchClickListener(MultiLockAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        AppGridAdapter appAdapter = activity.appAdapter;
        if (appAdapter != null) {
            appAdapter.notifyDataSetChanged();
        }
        activity.refreshSelectedList();
    }
}
