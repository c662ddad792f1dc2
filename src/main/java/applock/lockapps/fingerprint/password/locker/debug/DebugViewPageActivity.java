/*
 * Shows a debug screen where a RecyclerView of tab labels, laid out by a Flexbox manager, sits
 * above a container that holds a BodyFragment. onCreate marks debug mode in LockPrefs, copies the
 * tab titles into the inner TabAdapter, and commits the fragment. The adapter highlights the tab
 * whose position equals its selectedIndex and gives each label, with its position, to a
 * TabClickListener. Activity and adapter share state through public fields that onCreate fills
 * directly, so the adapter must be fully set up before it is attached.
 */
package applock.lockapps.fingerprint.password.locker.debug;

import unnamed.StringUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.flexbox.FlexboxLayoutManager;


import unnamed.AppLockManager;
import unnamed.LockPrefs;

import java.util.ArrayList;

import debugpage.BodyFragment;
import debugpage.DebugAccessibilityState;
import debugpage.DebugAppList;
import debugpage.DebugBatteryMonitor;
import debugpage.DebugCrashReporter;
import debugpage.DebugDeviceInfo;
import debugpage.DebugFeatureFlags;
import debugpage.DebugLockState;
import debugpage.DebugLogger;
import debugpage.DebugNetworkConfig;
import debugpage.DebugPermissionState;
import debugpage.DebugPrefs;
import debugpage.DebugSettings;
import debugpage.DebugStorageInfo;
import debugpage.TabClickListener;

public class DebugViewPageActivity extends unnamed.BaseActivity {
    /**
     * Fourteen tab labels, each obtained from StringUtils.decodeString; their order fixes the
     * position each tab carries when bound.
     */
    public final String[] tabTitles = {StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", "")};
    public RecyclerView tabRecyclerView;
    public TabAdapter tabAdapter;

    public BodyFragment bodyFragment;

    // Listener handed to the tab adapter
    public final Object tabSelectListener = new Object() {
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLockManager.getInstance(this);
        // Records is_debug_model as true before the layout is inflated; the same write is repeated
        // at the end of onCreate.
        LockPrefs.getInstance().writeBoolean(this, "is_debug_model", true);
        setContentView(R.layout.activity_debug_viewpage);
        tabRecyclerView = findViewById(R.id.tab_recyclerview);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Direction 0 is Flexbox's row direction, so tabs are placed side by side rather than
        // stacked.
        layoutManager.setFlexDirection(0);
        tabRecyclerView.setLayoutManager(layoutManager);

        String[] strArr = this.tabTitles;
        // The titles are copied into a list sized to the array, and the adapter indexes and counts
        // that list, not the array.
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add(str);
        }

        TabAdapter adapter = new TabAdapter();
        // Fields are set before setAdapter so the first bind already sees the items and the
        // starting selection; index 0 means the first tab starts highlighted.
        adapter.selectedIndex = 0;
        adapter.activity = this;
        adapter.items = arrayList;
        adapter.listener = tabSelectListener;
        this.tabAdapter = adapter;
        tabRecyclerView.setAdapter(adapter);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        bodyFragment = new BodyFragment();
        transaction.add(R.id.body, bodyFragment);
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved, at the cost of the add being lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
        fitStatusBarViewByPadding(findViewById(R.id.content_layout));
        AppLockManager.getInstance(this);
        LockPrefs.getInstance().writeBoolean(this, "is_debug_model", true);
    }

    @Override
    public final int getPrimaryColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.bg_card_view;
    }

    /**
     * Adapter over the tab titles, where each item in items is a String and selectedIndex decides
     * which bound label is marked selected.
     */
    public final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public int selectedIndex;

        public DebugViewPageActivity activity;

        public ArrayList items;

        public Object listener;

        public final class TabViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public TabViewHolder(View view) {
                super(view);
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.tab_item_rcv_type, parent, false);
            TabViewHolder holder = new TabViewHolder(view);
            holder.textView = view.findViewById(R.id.type_text);
            return holder;
        }

        @Override
        @SuppressLint("RecyclerView")
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String item = (String) items.get(position);
            TabViewHolder viewHolder = (TabViewHolder) holder;
            viewHolder.textView.setText(item);
            TextView textView = viewHolder.textView;
            // Only the tab at selectedIndex is selected, so with selectedIndex 0 and three items,
            // positions 1 and 2 are bound unselected.
            textView.setSelected(selectedIndex == position);
            // A new listener is built on every bind and captures this position and title; the
            // suppressed lint check warns about holding the position this way.
            textView.setOnClickListener(new TabClickListener(this, position, item));
        }
    }

    public DebugSettings debugSettings;

    public DebugPrefs debugPrefs;

    public DebugAppList debugAppList;

    public DebugAccessibilityState debugAccessibilityState;

    public DebugPermissionState debugPermissionState;

    public DebugStorageInfo debugStorageInfo;

    public DebugLockState debugLockState;

    public DebugBatteryMonitor debugBatteryMonitor;

    public DebugNetworkConfig debugNetworkConfig;

    public DebugDeviceInfo debugDeviceInfo;

    public DebugLogger debugLogger;

    public DebugFeatureFlags debugFeatureFlags;

    public DebugCrashReporter debugCrashReporter;
}
