/*
 * Builds one row per permission the lock needs, reads each row's state and turns the granted share
 * into an animated protection score. A row tap records the row, sends the user to the matching
 * system screen (or, for background start, to ApplyPermissionDialog) and posts a
 * PermissionPollRunnable on the main-thread handler one second later. checkPermissions refreshes
 * rows, score and result together; it runs from setupView, onResume and finishWithSuccess.
 * skipNextLock, set by a row tap, is consumed in onStop, so the return from the outside screen
 * skips the app's lock once.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

import java.util.ArrayList;
import java.util.List;

import f.UsageChecker;
import unnamed.AnimationUpdateListener;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.BaseLockActivity;
import unnamed.HasRootView;
import unnamed.LanguageHelper;
import unnamed.PermissionChecker;
import unnamed.PermissionGuide;
import unnamed.PermissionListAdapter;
import unnamed.PermissionPollRunnable;
import unnamed.PermissionRequester;

/**
 * Security check: a protection score made of the permissions the lock needs, and a row per
 * permission whose button sends the user to grant it. The screen polls until the permission is
 * granted, then comes back to the front and counts again.
 */
public final class SecurityPermissionActivity extends BaseLockActivity implements PermissionListAdapter.OnItemClickListener, ApplyPermissionDialog.ResultListener {
    public static final String TAG = "SecurityPermission";

    /**
     * Row types. isGranted and onItemClick switch on them, and any value other than the first
     * three is handled as the background-start type.
     */
    public static final int TYPE_USAGE = 0;
    public static final int TYPE_OVERLAY = 1;
    public static final int TYPE_NOTIFICATION = 2;
    public static final int TYPE_BACKGROUND = 3;

    /**
     * Request code passed to PermissionRequester for the notification permission.
     */
    private static final int REQUEST_NOTIFICATION = 102;

    /**
     * Main-looper handler that carries the delayed permission polls;
     * removeCallbacksAndMessages(null) on it drops any poll still waiting.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView progressText;
    public Toast toast;
    public Dialog permissionDialog;
    /** Row the user was last sent from; it is highlighted on return. */
    public int selectedPosition = -1;
    public boolean permissionGranted;
    /**
     * Set only when the notification row is tapped.
     */
    public boolean permissionRequested;
    /** Set before this screen opens an outside screen: the return skips the app's lock once. */
    public boolean skipNextLock;
    /** Apps to lock that arrived before the screen was ready. */
    public ArrayList pendingApps;
    public Object pendingRequest;

    /**
     * Rows in display order. A row's index is the position the adapter reports to onItemClick, and
     * the list size is the score's denominator.
     */
    private final List<PermissionListAdapter.Item> items = new ArrayList<>();
    private PermissionListAdapter adapter;
    /**
     * Poll built by the latest row tap and posted on handler.
     */
    private PermissionPollRunnable poll;
    /**
     * Score the last animation ran towards; the next animation starts from it.
     */
    private int shownScore;

    /**
     * An Activity caller gets REORDER_TO_FRONT with SINGLE_TOP, so an existing instance is brought
     * forward instead of a new one being stacked. A non-activity context must add
     * FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an activity from it otherwise.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SecurityPermissionActivity.class);
        if (context instanceof Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        context.startActivity(intent);
    }

    /** A permission the screen polled for was granted: bring the screen back and count again. */
    public static void finishWithSuccess(SecurityPermissionActivity activity) {
        // Pending polls are dropped first so none fires again after the grant. The screen is not
        // finished here, only reordered to the front and counted again.
        activity.handler.removeCallbacksAndMessages(null);
        activity.setResult(RESULT_OK);
        start(activity);
        activity.checkPermissions();
    }

    @Override
    public HasRootView inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent; the lambda returned as the HasRootView hands back this root.
        View root = inflater.inflate(R.layout.activity_security_permission, null, false);
        return () -> root;
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        progressBar = findViewById(R.id.security_progress);
        progressText = findViewById(R.id.security_score_text);
        recyclerView = findViewById(R.id.permission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        String appName = LanguageHelper.getLocalizedText(R.string.app_name, this);
        items.add(new PermissionListAdapter.Item(TYPE_USAGE, R.drawable.ic_access_permission,
                getString(R.string.usage_access_title), getString(R.string.lock1_usage_access_des_gpt, appName)));
        items.add(new PermissionListAdapter.Item(TYPE_OVERLAY, R.drawable.ic_access_permission,
                getString(R.string.display_over_other_apps), getString(R.string.lock1_display_over_des_gpt, appName)));
        // The notification row exists only when PermissionChecker reports that permission as
        // required, so the list has three or four rows.
        if (PermissionChecker.getInstance().isRequired()) {
            items.add(new PermissionListAdapter.Item(TYPE_NOTIFICATION, R.drawable.ic_access_permission,
                    getString(R.string.notification_permission_title), getString(R.string.notification_permission_desc)));
        }
        items.add(new PermissionListAdapter.Item(TYPE_BACKGROUND, R.drawable.ic_access_permission,
                getString(R.string.ls_start_in_background), getString(R.string.lock1_start_in_background_des_gpt, appName)));
        adapter = new PermissionListAdapter(items, this);
        recyclerView.setAdapter(adapter);
        // Runs only after the adapter is set, because isUiReady returns false while adapter is
        // null.
        checkPermissions();
    }

    public boolean isUiReady() {
        return !isFinishing() && !isDestroyed() && adapter != null;
    }

    private boolean isGranted(int type) {
        switch (type) {
            case TYPE_USAGE:
                return PermissionGuide.hasUsageStatsPermission(this);
            case TYPE_OVERLAY:
                return Settings.canDrawOverlays(this);
            case TYPE_NOTIFICATION:
                return PermissionChecker.getInstance().isGranted(this);
            default:
                UsageChecker checker = UsageChecker.getInstance();
                // Background start counts as granted only when all three of these checks pass.
                return f.PermissionChecker.hasBackgroundPermission(this)
                        && checker.hasProtectAppPermission(this) && checker.hasAutoStartPermission(this);
        }
    }

    /** Reads every permission again, refreshes the rows and animates the score to its new value. */
    public void checkPermissions() {
        // Returns early while finishing or destroyed, or before setupView has created the adapter.
        if (!isUiReady()) {
            return;
        }
        int granted = 0;
        for (PermissionListAdapter.Item item : items) {
            item.granted = isGranted(item.type);
            if (item.granted) {
                granted++;
            }
        }
        adapter.notifyDataSetChanged();
        // Integer share of granted rows: 2 of 3 rows give 200 / 3 = 66, and 3 of 4 give 75. An
        // empty list gives 100 instead of dividing by zero.
        int score = items.isEmpty() ? 100 : granted * 100 / items.size();
        // Animates from the score shown before to the new one; AnimationUpdateListener kind 7
        // receives each frame.
        ValueAnimator animator = ValueAnimator.ofInt(shownScore, score);
        animator.setDuration(600L);
        animator.addUpdateListener(new AnimationUpdateListener(this, (byte) 7));
        animator.start();
        // Stored at once rather than when the animation ends, so a recheck during the 600 ms run
        // starts from this target.
        shownScore = score;
        // RESULT_OK is set once every row is granted; a permission lost later does not set another
        // result here.
        if (granted == items.size()) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onItemClick(PermissionListAdapter.Item item, int position) {
        selectedPosition = position;
        // Consumed in onStop, where it triggers AppLockManager.beforeExternalLaunch before the
        // user leaves for the system screen.
        skipNextLock = true;
        // Drops any earlier poll, so only the poll of this tap can run.
        handler.removeCallbacksAndMessages(null);
        switch (item.type) {
            case TYPE_USAGE:
                PermissionGuide.getInstance().requestUsageAccess(this);
                poll = new PermissionPollRunnable(this, (byte) 0);
                break;
            case TYPE_OVERLAY:
                PermissionGuide.getInstance().requestOverlayPermission(this);
                poll = new PermissionPollRunnable(this, (byte) 1);
                break;
            case TYPE_NOTIFICATION:
                permissionRequested = true;
                PermissionRequester.requestPermission(this, REQUEST_NOTIFICATION);
                poll = new PermissionPollRunnable(this, (byte) 2);
                break;
            // Background start goes through ApplyPermissionDialog instead. No outside screen is
            // opened here, so skipNextLock is cleared, and the early return skips both the toast
            // and the poll.
            default:
                skipNextLock = false;
                ApplyPermissionDialog dialog = new ApplyPermissionDialog(this, true, false, false);
                permissionDialog = dialog;
                dialog.setResultListener(this);
                dialog.showIfNeeded();
                return;
        }
        // Usage and overlay rows show a long toast telling the user to turn the app on; the
        // notification row shows none.
        if (item.type != TYPE_NOTIFICATION) {
            toast = Toast.makeText(this, getString(R.string.permission_required_turn_on_tip,
                    LanguageHelper.getLocalizedText(R.string.app_name, this)), Toast.LENGTH_LONG);
            toast.show();
        }
        // The first poll runs one second after the outside screen was opened.
        handler.postDelayed(poll, 1000L);
    }

    /** The recommended apps were locked: the check is done. */
    public void finishFlow() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Apps queued before the screen was ready are each pinned and saved. The flow then ends at
        // once, and the permission checks are skipped.
        if (pendingApps != null) {
            ArrayList apps = pendingApps;
            pendingApps = null;
            for (Object app : apps) {
                AppItem item = (AppItem) app;
                item.pinned = true;
                AppLockManager.getInstance(this).saveAppAsync(this, item, false);
            }
            finishFlow();
            return;
        }
        checkPermissions();
        // Each return re-evaluates the background-start dialog, so it closes once its steps are
        // done.
        if (permissionDialog != null) {
            onConfirmed();
        }
        // A row was tapped earlier, so poll kind 3 runs right away instead of being posted.
        if (selectedPosition >= 0 && recyclerView != null) {
            new PermissionPollRunnable(this, (byte) 3).run();
        }
    }

    /** As Home's ApplyPermissionCallback: on return and after the user confirms, the vendor dialog closes once its steps are done. */
    @Override
    public void onConfirmed() {
        // The cast holds because permissionDialog is only ever assigned an ApplyPermissionDialog;
        // the caller checks it for null first.
        if (permissionDialog.isShowing() && ((ApplyPermissionDialog) permissionDialog).isFlowComplete()) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared before the call, so the lock is skipped for this one return only.
        if (skipNextLock) {
            skipNextLock = false;
            AppLockManager.beforeExternalLaunch(this);
        }
    }

    @Override
    public void onDestroy() {
        // Stops pending polls so none runs against the destroyed screen, then cancels the toast
        // and closes any dialog still showing.
        handler.removeCallbacksAndMessages(null);
        if (toast != null) {
            toast.cancel();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        super.onDestroy();
    }
}
