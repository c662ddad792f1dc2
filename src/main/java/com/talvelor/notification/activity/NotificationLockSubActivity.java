/*
 * Shows one locked app's stored notifications. onCreate reads the package and app name from the
 * launching intent, shows the app's icon and name, wires the list to a NotificationListAdapter and
 * calls load(). load() queries the notification database on a background executor and keeps the
 * first row of each title. Back on the main thread it toggles the empty view and passes the rows
 * to DispatchingFunction. A screen started with REQUEST_CODE reloads the list when it returns, and
 * sPageCount rises in onCreate and falls in onDestroy, so it counts live instances.
 */
package com.talvelor.notification.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.notification.database.NotificationDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DatabaseQuery;
import unnamed.DispatchingFunction;
import unnamed.ItemQuery;
import unnamed.ListUtils;
import unnamed.MultiActionLambda;
import unnamed.NotificationListAdapter;
import unnamed.ThreadUtils;

/**
 * The hidden notifications of one locked app, one row per conversation (title), newest first. A
 * row opens the conversation (NotificationLockDetailActivity).
 */
public final class NotificationLockSubActivity extends BaseActivity {
    /** Request code of the sub and detail screens. */
    public static final int REQUEST_CODE = 1211;
    /** Sub screens open at the moment. */
    public static int sPageCount;

    public String mPackageName;
    public String mAppName;
    public Drawable mIconDrawable;
    public NotificationListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_lock_sub);
        // Paired with the decrement in onDestroy, so each instance counts once from creation until
        // it is destroyed.
        sPageCount++;
        Intent intent = getIntent();
        mPackageName = intent.getStringExtra("package_name");
        mAppName = intent.getStringExtra("app_name");
        try {
            mIconDrawable = getPackageManager().getApplicationIcon(mPackageName);
        } catch (PackageManager.NameNotFoundException e) {
            mIconDrawable = getPackageManager().getDefaultActivityIcon();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(mAppName);
        ((ImageView) findViewById(R.id.iv_icon)).setImageDrawable(mIconDrawable);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        adapter = new NotificationListAdapter();
        adapter.clickListener = new MultiActionLambda(this, (byte) 4);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        load();
    }

    /** Reads the app's notifications and keeps the newest of each conversation. */
    private void load() {
        // Copied to a local so the background task uses the package name as it was when load()
        // started, not a later value of the field.
        String packageName = mPackageName;
        ThreadUtils.getExecutor(-1).execute(() -> {
            List all = (List) ListUtils.performBlocking(NotificationDatabase.get(this).notificationDao().database,
                    true, false, new DatabaseQuery(packageName, (byte) 11));
            ArrayList latest = new ArrayList();
            // HashSet.add returns false for a title already seen, so only the first row of each
            // title is kept: rows titled A, B, A give two rows, the first A and B.
            HashSet<String> titles = new HashSet<>();
            for (Object row : all) {
                if (titles.add(String.valueOf(((ItemQuery) row).title))) {
                    latest.add(row);
                }
            }
            // Views may only be changed on the main thread, so the empty view and the list are
            // updated there.
            runOnUiThread(() -> {
                findViewById(R.id.empty_layout).setVisibility(latest.isEmpty() ? View.VISIBLE : View.GONE);
                new DispatchingFunction(this, (byte) 27).invoke(latest);
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code from a screen started with REQUEST_CODE, while other request
        // codes leave the list as it is.
        if (requestCode == REQUEST_CODE) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        sPageCount--;
        super.onDestroy();
    }
}
