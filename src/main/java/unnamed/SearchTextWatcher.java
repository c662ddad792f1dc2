package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search box of the home screen: the clear button shows while there is text, and each change
 * filters what is shown, the features when the feature search is open, the apps (by name) otherwise.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final HomeActivity activity;

    public SearchTextWatcher(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s == null ? "" : s.toString().trim();
        activity.searchIcon.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        FeatureSearchView featureView = activity.homeView;
        if (featureView != null && featureView.rootView.getVisibility() == View.VISIBLE) {
            featureView.applySearchFilter(key);
            return;
        }
        AppLockAdapter adapter = activity.adapter;
        List<AppItem> apps = activity.appList2;
        if (adapter == null || apps == null) {
            return;
        }
        ArrayList<AppItem> shown = new ArrayList<>();
        String lowerKey = key.toLowerCase(Locale.getDefault());
        for (AppItem app : apps) {
            String label = app.getLabel();
            if (lowerKey.isEmpty() || (label != null && label.toLowerCase(Locale.getDefault()).contains(lowerKey))) {
                shown.add(app);
            }
        }
        adapter.setItems(shown);
        adapter.items = shown; // setItems(ArrayList) keeps only appList; the rows shown are items
        adapter.searchKeyword = key;
        adapter.notifyDataSetChanged();
        activity.showEmptyView(shown.isEmpty());
    }
}
