/*
 * Lets the user pick the apps of a lock group from a four-column grid with a search box. setupView
 * starts from the group editor's current choice in CreateAndEditGroupActivity.selectedApps and
 * marks those apps ticked. Each tick is held in the AppItem's own favorite flag, not in a separate
 * set. Confirming gathers the ticked apps, copies them back to the editor's list, raises
 * LockGroupActivity.fromAppList and closes the screen.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import unnamed.AppGridAdapter;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.BaseLockActivity;
import unnamed.HasRootView;
import unnamed.LayoutChangeListener2;
import unnamed.LockGroupAppListBinding;
import unnamed.TypedHolder2;

/**
 * Picks the apps of a lock group: all apps, searchable, the group's current apps ticked. The
 * confirm button hands the ticked apps back to the group editor.
 */
public final class LockGroupAppListActivity extends BaseLockActivity implements View.OnClickListener {
    /** Preference that the picker guide was shown. */
    public static final String prefKey = "group_app_list_guide";
    /** The apps shown in the picker. */
    public static ArrayList appList = new ArrayList();
    /** The apps ticked so far. */
    public static final ArrayList selectedApps = new ArrayList();

    public AppGridAdapter adapter;
    /**
     * Receives the trimmed search text on every edit of the search box.
     */
    private final TypedHolder2 searchFilter = new TypedHolder2(this, (byte) 0);

    @Override
    public HasRootView inflateBinding(LayoutInflater inflater) {
        return LockGroupAppListBinding.inflate(inflater);
    }

    private LockGroupAppListBinding views() {
        return (LockGroupAppListBinding) getBinding();
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        LockGroupAppListBinding binding = views();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // selectedApps is static and keeps the previous picker's result, so it is cleared before
        // it is loaded from the editor's list.
        selectedApps.clear();
        selectedApps.addAll(CreateAndEditGroupActivity.selectedApps);
        ArrayList apps = AppLockManager.getInstance(this).allowedApps;
        // appList is replaced rather than cleared, so a list handed to an earlier adapter is not
        // changed.
        appList = new ArrayList();
        if (apps != null) {
            for (Object obj : apps) {
                AppItem item = (AppItem) obj;
                // Every shown app has its tick reset here: apps in the editor's choice start
                // ticked, and every other app is unticked, so ticks left from earlier screens do
                // not carry over.
                item.favorite = selectedApps.contains(item);
                appList.add(item);
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AppGridAdapter(this, appList);
        binding.recyclerView.setAdapter(adapter);
        // The empty view also shows when allowedApps is null.
        binding.emptyView.root.setVisibility(appList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.confirmButton.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchFilter.filterApps(s.toString().trim());
            }
        });
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener2(this, (byte) 2));
    }

    @Override
    public void onClick(View view) {
        // The result is rebuilt only from appList, so it follows appList's order. An app the
        // editor had chosen that is not in allowedApps is dropped.
        selectedApps.clear();
        for (Object obj : appList) {
            AppItem item = (AppItem) obj;
            if (item.favorite) {
                selectedApps.add(item);
            }
        }
        CreateAndEditGroupActivity.selectedApps.clear();
        CreateAndEditGroupActivity.selectedApps.addAll(selectedApps);
        // Flags for the group screens that the app list changed through this picker.
        LockGroupActivity.fromAppList = true;
        finish();
    }
}
