package com.talvelor.notification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.bases.component.dialog.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.DispatchingClickListener;
import unnamed.DispatchingFunction;
import unnamed.HasRootView;
import unnamed.ListViewModel;
import unnamed.LockPrefs;
import unnamed.MultiActionLambda;
import unnamed.NotificationMainBinding;
import unnamed.OverlapGroupAdapter;
import unnamed.StringUtils;
import unnamed.TaskRunnable2;
import unnamed.ThreadUtils;
import unnamed.ViewClickHandler;
import unnamed.VaultPreferences;

/**
 * Main screen of the notification lock: the hidden notifications of the locked apps, grouped by
 * app (a tap opens the app's list, NotificationLockSubActivity), with clean-all and a link to the
 * app picker. Without notification access it offers to turn it on.
 */
public final class NotificationLockMainActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "NotificationLockMain";
    /** Intent extra: opened from the home screen. */
    public static final String extraKey = StringUtils.decodeString("", "");
    /** Ids of the hidden notifications the user opened in this process. */
    public static final HashSet<Integer> clickedIds = new HashSet<>();

    private NotificationMainBinding binding;
    private ListViewModel listViewModel;

    /** Groups (app, notifications) shown in the list. */
    public final ArrayList items = new ArrayList();
    /** Groups waiting to be shown once the list is set up. */
    public final ArrayList pendingItems = new ArrayList();
    public OverlapGroupAdapter adapter;
    public BaseBottomSheetDialog bottomSheetDialog;
    public boolean selectAll;
    /** Shows a sample notification until the user has opened one. */
    public boolean testMode;
    public volatile boolean settingsOpened;
    public volatile boolean checking;
    public boolean isLoaded;
    public boolean isFirstLaunch;
    /** When set, the clean hides the guide layout and deletes nothing. */
    public boolean isEmbedded;

    public HasRootView getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_notification_lock_main, null, false);
        binding = new NotificationMainBinding(view, view.findViewById(R.id.iv_back), view.findViewById(R.id.iv_setting),
                view.findViewById(R.id.content_layout), view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.empty_layout), view.findViewById(R.id.empty_icon),
                view.findViewById(R.id.empty_text), view.findViewById(R.id.enable_button),
                view.findViewById(R.id.guide_layout), view.findViewById(R.id.clean_layout),
                view.findViewById(R.id.clean_button), view.findViewById(R.id.faq_red_point),
                view.findViewById(R.id.test_action), view.findViewById(R.id.test_hint));
        setContentView(view);

        isFirstLaunch = LockPrefs.getInstance().readBoolean(this, "is_first_notification_main", true);
        if (isFirstLaunch) {
            LockPrefs.getInstance().writeBoolean(this, "is_first_notification_main", false);
        }
        testMode = !LockPrefs.getInstance().readBoolean(this, "isTestRead", false);

        adapter = new OverlapGroupAdapter(this, null, new MultiActionLambda(this, (byte) 3));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.faqRedPoint.setVisibility(VaultPreferences.getInstance().readBoolean(this, "show_red_point", true) ? View.VISIBLE : View.GONE);

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.settingButton.setOnClickListener(v ->
                startActivity(new Intent(this, NotificationLockManagerActivity.class)));
        view.findViewById(R.id.tv_faq).setOnClickListener(new ViewClickHandler(this, (byte) 13));
        binding.cleanButton.setOnClickListener(new DispatchingClickListener(this, (byte) 3));

        listViewModel = new ViewModelProvider(this).get(ListViewModel.class);
        DispatchingFunction showGroups = new DispatchingFunction(this, (byte) 26);
        listViewModel.itemsLiveData.observe(this, groups -> {
            if (groups != null) {
                isLoaded = true;
                items.clear();
                showGroups.invoke(groups);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (settingsOpened && CommonUtils.isNotificationListenerEnabled()) {
            settingsOpened = false;
        }
        loadNotifications();
    }

    /** Reads the hidden notifications again, grouped by app (at most five titles per app). */
    public void loadNotifications() {
        if (listViewModel.loading) {
            return;
        }
        listViewModel.loading = true;
        ThreadUtils.getExecutor(-1).execute(new TaskRunnable2(listViewModel, (byte) 16));
    }

    /** The enable button of the empty state: opens the notification access setting. */
    @Override
    public void onClick(View view) {
        if (view == binding.enableButton) {
            settingsOpened = true;
            AppLockManager.broadcastSkipSettings(this);
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }

    @Override
    public void onDestroy() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }
}
