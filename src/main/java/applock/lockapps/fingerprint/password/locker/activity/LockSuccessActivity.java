package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCategory;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.ListAdapterHolder;
import unnamed.TaggedAction;

/**
 * Shown after an app was locked: says which, and offers the other unlocked apps, under their
 * categories, to lock as well. The ticked apps are locked with the button; the home list marks them
 * locked from {@link #recentLockedApps}.
 */
public class LockSuccessActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_LABEL = "locked_label";

    /** The apps locked from this screen last; the home screen shows them locked at once. */
    public static ArrayList<AppItem> recentLockedApps;

    /** The screen's start helpers. */
    public static final LockSuccessNavigator config = new LockSuccessNavigator();

    public final ArrayList<AppItem> apps = new ArrayList<>();
    public ListAdapterHolder adapter;
    public TextView lockButton;

    /** Opens the screen for the app that was just locked. */
    public static final class LockSuccessNavigator {
        private LockSuccessNavigator() {
        }

        public static void start(Context context, String label) {
            Intent intent = new Intent(context, LockSuccessActivity.class);
            intent.putExtra(EXTRA_LABEL, label);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_success);
        String label = getIntent().getStringExtra(EXTRA_LABEL);
        ((TextView) findViewById(R.id.lock_success_title)).setText(getString(R.string.locked_successfully) + (label == null ? "" : " " + label));
        findViewById(R.id.iv_back).setOnClickListener(this);
        lockButton = findViewById(R.id.lock_success_button);
        lockButton.setOnClickListener(this);

        List<AppItem> all = AppLockManager.getInstance(this).getAppList();
        if (all != null) {
            for (AppCategory category : AppCategory.values()) {
                AppItem title = null;
                for (AppItem item : all) {
                    if (item.hidden || item.pinned || item.category != category || item.packageName == null) {
                        continue;
                    }
                    if (title == null) {
                        title = new AppItem();
                        title.hidden = true;
                        title.category = category;
                        apps.add(title);
                    }
                    item.favorite = false;
                    apps.add(item);
                }
            }
        }
        adapter = new ListAdapterHolder(apps);
        adapter.listener = new TaggedAction(this, (byte) 0);
        adapter.tagged = new TaggedAction(this, (byte) 0);
        RecyclerView list = findViewById(R.id.lock_success_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshList();
    }

    /** The ticked apps. */
    private ArrayList<AppItem> tickedApps() {
        ArrayList<AppItem> ticked = new ArrayList<>();
        for (AppItem item : apps) {
            if (!item.hidden && item.favorite) {
                ticked.add(item);
            }
        }
        return ticked;
    }

    /** The button counts the ticked apps and is off while none is ticked. */
    public void refreshList() {
        int count = tickedApps().size();
        lockButton.setEnabled(count > 0);
        lockButton.setText(count > 0 ? getString(R.string.locked) + " (" + count + ")" : getString(R.string.locked));
    }

    /** A whole category was ticked or unticked. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lock_success_button) {
            ArrayList<AppItem> ticked = tickedApps();
            for (AppItem item : ticked) {
                item.pinned = true;
            }
            recentLockedApps = ticked;
            AppLockManager.getInstance(this).saveAppListAsync(this, ticked, true);
        }
        finish();
    }
}
