package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.CreateLockGroupDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SendCodeTipsDialog;

import com.zennolix.common.db.NewThemeInfoDb;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext3;
import unnamed.AppLockManager;
import unnamed.AppUtils;
import unnamed.LockGroupInfo;
import unnamed.MultiActionHandler;
import unnamed.ObjectHolderAdapter;
import unnamed.OverlapGroupAdapter;
import unnamed.ThreadUtils;

/**
 * The lock groups: apps locked together behind a password of their own. Each row switches its
 * group on or off; a tap edits it (CreateAndEditGroupActivity). Groups are a premium feature
 * beyond the free one.
 */
public final class LockGroupActivity extends AppContext3 implements View.OnClickListener {
    /** Groups one can have without a subscription. */
    public static final int FREE_GROUPS = 1;

    /** Opened from the feature guide, the settings search, the home screen, the group app list. */
    public static boolean fromGuide;
    public static boolean fromSearch;
    public static boolean fromHome;
    public static boolean fromAppList;
    /** Groups were changed elsewhere: the list loads again when it comes back. */
    public static boolean refreshNeeded;
    /** After apps were picked for a group: scroll to selectedGroup and point it out. */
    public static boolean showGuide;
    public static Object selectedGroup;
    /** State of the group-name input when its dialog closed. */
    public static boolean keyboardHidden;
    public static String pendingInput;
    public static boolean inputFocused;

    public final ArrayList<LockGroupInfo> groups = new ArrayList<>();
    public OverlapGroupAdapter adapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public View contentView;
    /** The dialog on screen (subscription prompt of a premium group). */
    public SendCodeTipsDialog currentDialog;
    public boolean dialogShowing;
    /** The subscription screen was opened to switch groupInfo on with lockSwitch. */
    public boolean subscriptionOpened;
    public LockGroupInfo groupInfo;
    public SwitchCompat lockSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_group);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = findViewById(R.id.empty_view);
        contentView = findViewById(R.id.content_view);
        findViewById(R.id.create_group).setOnClickListener(this);
        refreshNeeded = false;
        loadGroups();
    }

    /** Reads the groups from the database and shows them. */
    public void loadGroups() {
        ThreadUtils.getExecutor(-1).execute(() -> {
            List<LockGroupInfo> all = NewThemeInfoDb.getInstance(this).lockGroupDao().getAll();
            ThreadUtils.runOnUiThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    showGroups(all);
                }
            });
        });
    }

    public void showGroups(List list) {
        synchronized (groups) {
            groups.clear();
            for (Object obj : list) {
                groups.add((LockGroupInfo) obj);
            }
        }
        emptyView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        contentView.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        if (adapter == null) {
            adapter = new OverlapGroupAdapter(this);
            adapter.payload = new ObjectHolderAdapter(this, (byte) 0);
            recyclerView.setAdapter(adapter);
        }
        adapter.replaceItems(groups);
        if (showGuide && selectedGroup != null) {
            int position = groups.indexOf(selectedGroup);
            if (position >= 0) {
                recyclerView.scrollToPosition(position);
            }
            showGuide = false;
            selectedGroup = null;
        }
    }

    /** Switches a group on: it locks its apps with its own password from now on. */
    public void applyLockGroup(LockGroupInfo item, SwitchCompat switchButton) {
        item.isOpenLock = true;
        if (switchButton != null) {
            switchButton.setChecked(true);
        }
        ThreadUtils.getExecutor(-1).execute(() -> NewThemeInfoDb.getInstance(this).lockGroupDao().update(item));
        AppUtils.showToastById(R.string.turned_on_successfully, this);
    }

    /** Switches a group off; its apps go back to the app's own password. */
    public void closeLockGroup(LockGroupInfo item, SwitchCompat switchButton) {
        item.isOpenLock = false;
        if (switchButton != null) {
            switchButton.setChecked(false);
        }
        ThreadUtils.getExecutor(-1).execute(() -> NewThemeInfoDb.getInstance(this).lockGroupDao().update(item));
        AppUtils.showToastById(R.string.turned_off_successfully, this);
    }

    /** The group-name input closed; the list shows the current state again. */
    public void onInputDismissed() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.create_group) {
            return;
        }
        if (groups.size() >= FREE_GROUPS && !AppLockManager.isSubscribed(this)) {
            CreateLockGroupDialog dialog = new CreateLockGroupDialog(this, R.style.BottomSheetDialog);
            dialog.actionHandler = new MultiActionHandler(this, (byte) 0);
            dialog.show();
            return;
        }
        CreateAndEditGroupActivity.lockType = -1;
        CreateAndEditGroupActivity.lockPassword = null;
        CreateAndEditGroupActivity.selectedApps.clear();
        startActivity(new Intent(this, CreateAndEditGroupActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subscriptionOpened) {
            subscriptionOpened = false;
            if (groupInfo != null && AppLockManager.isSubscribed(this)) {
                applyLockGroup(groupInfo, lockSwitch);
            }
            groupInfo = null;
            lockSwitch = null;
        }
        if (refreshNeeded) {
            refreshNeeded = false;
            loadGroups();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = null;
        super.onDestroy();
    }
}
