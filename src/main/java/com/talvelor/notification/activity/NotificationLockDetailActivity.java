/*
 * Shows the hidden notifications of one app, narrowed to a single title when the noti_title extra
 * is given. onCreate reads the extras, sets up the list and calls load. On a background executor,
 * load first marks the conversation read, then queries the app's rows, keeps those with a matching
 * title and reverses them. The result is handed to the UI thread. finish sets RESULT_OK for the
 * caller on every exit.
 */
package com.talvelor.notification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.notification.database.NotificationDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DatabaseQuery;
import unnamed.DetailBinding;
import unnamed.DispatchingFunction;
import unnamed.HeaderDecoration;
import unnamed.ItemQuery;
import unnamed.ListUtils;
import unnamed.NotificationListAdapter;
import unnamed.NotificationQuery;
import unnamed.ThreadUtils;
import unnamed.ViewClickHandler;

/**
 * One conversation of a locked app: its hidden notifications with the same title, oldest first,
 * under date headers (DispatchingFunction kind 25 sets the list and the headers). The button
 * opens the app.
 */
public final class NotificationLockDetailActivity extends BaseActivity {
    /** Request code the screen is started with. */
    public static final int REQUEST_CODE = NotificationLockSubActivity.REQUEST_CODE;

    /**
     * Both come from the launching intent; a null title means the whole app rather than one
     * conversation.
     */
    public String mPackageName;
    public String mTitle;
    public NotificationListAdapter adapter;
    public HeaderDecoration headerDecoration;
    private DetailBinding binding;

    public DetailBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_lock_detail);
        Intent intent = getIntent();
        mPackageName = intent.getStringExtra("package_name");
        mTitle = intent.getStringExtra("noti_title");
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle != null ? mTitle : intent.getStringExtra("app_name"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.open_app_button).setOnClickListener(new ViewClickHandler(this, (byte) 12));

        RecyclerView list = findViewById(R.id.recycler_view);
        binding = new DetailBinding(findViewById(R.id.root_layout), list);
        adapter = new NotificationListAdapter();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        load();
    }

    private void load() {
        // Copied to locals so the background task captures these two values rather than the
        // fields.
        String packageName = mPackageName;
        String title = mTitle;
        ThreadUtils.getExecutor(-1).execute(() -> {
            // Opening the conversation reads it: its rows are marked read (NotificationQuery kind 2).
            ListUtils.performBlocking(NotificationDatabase.get(this).notificationDao().database, false, true,
                    (kotlin.jvm.functions.Function1) connection -> new NotificationQuery((byte) 2, title, packageName).invoke(connection));
            // Runs after the mark-read write, in order, on the same background task.
            List all = (List) ListUtils.performBlocking(NotificationDatabase.get(this).notificationDao().database,
                    true, false, new DatabaseQuery(packageName, (byte) 11));
            ArrayList conversation = new ArrayList();
            for (Object row : all) {
                // A null title keeps every row of the package; otherwise only an exact,
                // case-sensitive match stays, so "Mom" does not match "mom".
                if (title == null || title.equals(((ItemQuery) row).title)) {
                    conversation.add(row);
                }
            }
            // The query gives the newest first; the conversation reads from the oldest.
            Collections.reverse(conversation);
            // The list is handed over on the UI thread, because setting the list and the headers
            // touches views.
            runOnUiThread(() -> new DispatchingFunction(this, (byte) 25).invoke(conversation));
        });
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every finish, the back arrow included, so the caller always gets a
        // success result.
        setResult(RESULT_OK);
        super.finish();
    }
}
