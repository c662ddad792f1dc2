/*
 * Shows the browser settings as one RecyclerView of rows built from three parallel arrays plus two
 * fixed rows. initViews reads the stored search-engine choice, turns it into a name and an icon,
 * and attaches SettingsAdapter. Each switch row is bound straight to its preference key, so a
 * change is written the moment it happens. The engine row opens SearchEngineChooseDialog on the
 * current choice, and the last row posts on the event bus channel browser_clear_cache_now and then
 * shows a toast. engineItem is set in initViews before the adapter exists, so the engine row never
 * binds it as null.
 */
package com.talvelor.browser.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.browser.setting.dialog.SearchEngineChooseDialog;

import unnamed.Analytics;
import unnamed.BaseBindingActivity;
import unnamed.BookmarkSaveOrEngineAction;
import unnamed.EventBusProvider;
import unnamed.HasRootView;
import unnamed.HomeClickListener;
import unnamed.SearchEngineItem;
import unnamed.VaultPreferences;
import unnamed.ViewPairBinding;

/**
 * Private browser settings: search engine, saving form data, and what is cleared when the
 * browser is left (history, cookies, cache); the cache can also be cleared at once.
 */
public final class BrowserSettingActivity extends BaseBindingActivity {
    /** Switch rows: preference key, title, default. */
    private static final String[] SWITCH_KEYS = {"browser_save_password", "browser_clear_history",
            "browser_clear_cookies", "browser_clear_cache"};
    /**
     * Indexed in step with SWITCH_KEYS: onBindViewHolder uses one index for all three arrays, so
     * they must keep the same length and order.
     */
    private static final int[] SWITCH_TITLES = {R.string.browser_save_password, R.string.browser_clear_history_on_exit,
            R.string.browser_clear_cookies_on_exit, R.string.browser_clear_cache_on_exit};
    /**
     * Only browser_save_password starts on; the three clear-on-exit switches start off until the
     * user changes them.
     */
    private static final boolean[] SWITCH_DEFAULTS = {true, false, false, false};

    /**
     * Display name of the stored engine, set in initViews and also used to build engineItem.
     */
    public String searchEngineName;
    public SettingsAdapter adapter;
    /**
     * Name and icon shown on the engine row; chooseSearchEngine also hands it, with this activity,
     * to the action given to the dialog.
     */
    private SearchEngineItem engineItem;

    /** The settings are read from and written to preferences directly, without a view model. */
    @Override
    public Class getViewModelClass() {
        return null;
    }

    @Override
    public HasRootView createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.browser_activity_setting, null, false);
        // The list is kept as the binding's content, so initViews can cast it back to a
        // RecyclerView.
        return new ViewPairBinding(view, view.findViewById(R.id.rv_setting), (byte) 3);
    }

    @Override
    public void initViews() {
        // Stored value 1 gives Bing and 2 gives Duck Duck Go; 0, the default when nothing is
        // stored, or any other value falls back to Google, so a stored 5 shows Google.
        int choice = VaultPreferences.getInstance().readInt(0, this, "browser_search_choice");
        searchEngineName = choice == 1 ? "Bing" : choice == 2 ? "Duck Duck Go" : "Google";
        // The icon uses the same mapping as the name, so the two always agree.
        engineItem = new SearchEngineItem(searchEngineName, choice == 1 ? R.drawable.browser_ic_search_bing
                : choice == 2 ? R.drawable.browser_ic_search_duck : R.drawable.browser_ic_search_google);
        adapter = new SettingsAdapter();
        RecyclerView list = (RecyclerView) ((ViewPairBinding) binding).content;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        ((ViewPairBinding) binding).root.findViewById(R.id.iv_back)
                .setOnClickListener(new HomeClickListener(this, (byte) 2));
    }

    private void chooseSearchEngine() {
        // The choice is read again from preferences, so the dialog opens on the value stored now
        // rather than the one read in initViews.
        int choice = VaultPreferences.getInstance().readInt(0, this, "browser_search_choice");
        new SearchEngineChooseDialog(this, choice, new BookmarkSaveOrEngineAction(this, engineItem, 0, (byte) 1)).show();
    }

    private void clearCacheNow() {
        Analytics.logEvent("browser_set", "set_clear_cache");
        // Clearing is requested by posting Boolean.TRUE on this channel; the toast is shown right
        // after the post, without waiting for any result.
        EventBusProvider.bus.get("browser_clear_cache_now").post(Boolean.TRUE);
        android.widget.Toast.makeText(this, R.string.browser_cache_cleared, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Rows: search engine (position 0), the switches, then "clear cache now".
     */
    public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_ENGINE = 0;
        private static final int TYPE_SWITCH = 1;
        private static final int TYPE_ACTION = 2;

        @Override
        public int getItemCount() {
            // One engine row, one row per switch key and one action row: with four keys that makes
            // six rows.
            return SWITCH_KEYS.length + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_ENGINE;
            }
            // Positions 1 to SWITCH_KEYS.length are switches; with four keys, positions 1 to 4 are
            // switches and position 5 is the clear-cache-now action.
            return position <= SWITCH_KEYS.length ? TYPE_SWITCH : TYPE_ACTION;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layout = viewType == TYPE_ENGINE ? R.layout.browser_item_setting_engine
                    : viewType == TYPE_SWITCH ? R.layout.browser_item_setting_switch : R.layout.browser_item_setting_action;
            // Rows keep no holder fields and views are looked up again in onBindViewHolder, so an
            // empty anonymous subclass of the abstract ViewHolder is enough.
            return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            int type = getItemViewType(position);
            if (type == TYPE_ENGINE) {
                ((TextView) row.findViewById(R.id.tv_engine_name)).setText(engineItem.name);
                ((ImageView) row.findViewById(R.id.iv_engine_icon)).setImageResource(engineItem.iconRes);
                row.setOnClickListener(v -> chooseSearchEngine());
            } else if (type == TYPE_SWITCH) {
                // Position 1 maps to index 0 of the parallel arrays, because position 0 is the
                // engine row.
                int index = position - 1;
                String key = SWITCH_KEYS[index];
                ((TextView) row.findViewById(R.id.tv_title)).setText(SWITCH_TITLES[index]);
                SwitchCompat toggle = row.findViewById(R.id.switch_setting);
                // The old listener is removed before setChecked; otherwise, on a recycled row,
                // setting this row's stored value would fire the previous row's listener and write
                // it under the previous key.
                toggle.setOnCheckedChangeListener(null);
                toggle.setChecked(VaultPreferences.getInstance().readBoolean(BrowserSettingActivity.this, key, SWITCH_DEFAULTS[index]));
                toggle.setOnCheckedChangeListener((button, checked) ->
                        VaultPreferences.getInstance().writeBoolean(BrowserSettingActivity.this, key, checked));
                // A tap anywhere on the row toggles the switch, which fires the listener above and
                // saves the new value.
                row.setOnClickListener(v -> toggle.toggle());
            } else {
                ((TextView) row.findViewById(R.id.tv_title)).setText(R.string.browser_clear_cache_now);
                row.setOnClickListener(v -> clearCacheNow());
            }
        }
    }
}
