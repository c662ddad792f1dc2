/*
 * Shows the intruder photos in a grid backed by intruderList, a single list object shared with
 * IntruderAdapter. refreshList shows the progress view and runs a TaggedRunnable on a background
 * executor; when it reports loading finished, an ActionHandler's onLoadIntruderPhotos is called.
 * isSelectMode is mirrored into the adapter and decides the menu items, the title and the bottom
 * button, and leaving select mode clears every record's selection. Outside select mode the bottom
 * button turns the feature on once the camera is granted, either straight away, through the
 * permission dialog, or through system settings followed by a recheck in onResume. Both event-bus
 * handlers reload the list from the database.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionHandler;
import unnamed.AppContext3;
import unnamed.AppRepo;
import unnamed.DialogContext;
import unnamed.IntruderAdapter;
import unnamed.IntruderListChanged;
import unnamed.IntruderMainTask;
import unnamed.IntruderTask;
import unnamed.IntruderUpdatedEvent;
import unnamed.LockPrefs;
import unnamed.MessageRouter;
import unnamed.OnLoadListener;
import unnamed.TaggedRunnable;
import unnamed.ThreadUtils;

/**
 * The intruder photos: a grid of the photos taken of people who failed to unlock, newest first.
 * A tap opens a photo; in select mode photos can be saved to the gallery or deleted. Without
 * intruder selfies on, the bottom button turns them on (asking for the camera first).
 */
public final class IntruderMainActivity extends AppContext3 implements View.OnClickListener {
    public static final String TAG = "IntruderMainActivity";
    /**
     * Permission results with any other request code are ignored.
     */
    public static final int REQUEST_CAMERA = 1001;

    /** Messages 1 (list changed), 2 (press the bottom button) and 3 (ask for the camera). */
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 10);
    public IntruderAdapter adapter;
    /**
     * The same list object is handed to the adapter in its constructor and again as adapter.items,
     * so what is in it is what the grid shows after a notify call.
     */
    public final ArrayList intruderList = new ArrayList();
    public RecyclerView recyclerView;
    public View progressView;
    public View emptyView;
    public TextView actionButton;
    public Toolbar toolbar;
    public boolean isSelectMode;
    /** First row of the last drag selection. */
    public int rangeStart = -1;
    /** 0 not asked, 1 asked, 2 asked again after the settings. */
    public int permissionState;
    public boolean settingsRequested;
    public boolean permissionPending;
    public boolean openedSettings;
    /**
     * Set when leaving for system settings and consumed by the next onResume, so the camera is
     * rechecked only once per trip.
     */
    public boolean awaitingReturn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intruder_main);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.intruder_selfie);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressView = findViewById(R.id.progress_view);
        emptyView = findViewById(R.id.empty_layout);
        actionButton = findViewById(R.id.intruder_action_button);
        actionButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.intruder_list);
        // The span count is read once here; a later width change is handled by the layout listener
        // below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount()));
        adapter = new IntruderAdapter(this, R.layout.item_intruder, intruderList);
        adapter.activity = this;
        adapter.items = intruderList;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a width change matters because the span count depends on screen width; height
            // changes are ignored.
            if (right - left != oldRight - oldLeft) {
                view.post(new IntruderMainTask(this, (byte) 1));
            }
        });
        updateActionButton();
        refreshList();
    }

    /** Two photos a row on phones, three on wide screens. */
    public int spanCount() {
        // 600 dp is the cut-off: a 411 dp wide screen gives 2 columns and an 800 dp one gives 3.
        return getResources().getConfiguration().screenWidthDp >= 600 ? 3 : 2;
    }

    public boolean isUiReady() {
        // True only while the adapter exists and the activity is neither finishing nor destroyed.
        return adapter != null && !isFinishing() && !isDestroyed();
    }

    /** Loads the records again from the database; the list follows when they are in. */
    public void refreshList() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        ActionHandler loader = new ActionHandler(this, (byte) 0);
        // The load runs off the main thread; the list is only filled once the loader reports that
        // loading has finished.
        ThreadUtils.getExecutor(-1).execute(new TaggedRunnable((byte) 5, AppRepo.getInstance(), getApplicationContext(), new OnLoadListener() {
            @Override
            public void notifyLoaded() {
                loader.onLoadIntruderPhotos();
            }
        }, false));
    }

    /** After photos were saved: select mode ends and the list loads again. */
    public void reload() {
        setSelectMode(false);
        refreshList();
    }

    public void updateEmptyState() {
        ThreadUtils.runOnUiThread(new IntruderTask(this, (byte) 0));
        // This sets view visibility directly, so the method has to be called on the main thread.
        emptyView.setVisibility(intruderList.isEmpty() ? View.VISIBLE : View.GONE);
        // With no photos left there is nothing to select, so select mode ends.
        if (intruderList.isEmpty() && isSelectMode) {
            setSelectMode(false);
        }
        refreshMenu();
    }

    public void refreshMenu() {
        // Makes onCreateOptionsMenu run again so the item visibility follows the current state.
        invalidateOptionsMenu();
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        adapter.selectionMode = selectMode;
        // Clearing every flag on leaving means the next select mode starts with nothing selected.
        if (!selectMode) {
            for (Object obj : intruderList) {
                ((unnamed.IntruderRecord) obj).selected = false;
            }
        }
        // A full refresh, because every cell's selection look changes with the mode.
        adapter.notifyDataSetChanged();
        updateSelectionViews();
        refreshMenu();
    }

    /** The title counts the selected photos in select mode; the bottom button follows. */
    public void updateSelectionViews() {
        if (isSelectMode) {
            // The count comes from the adapter, so it matches the flags on the records.
            toolbar.setTitle(getString(R.string.selected_count, adapter.countSelected()));
        } else {
            toolbar.setTitle(R.string.intruder_selfie);
        }
        updateActionButton();
    }

    private boolean isIntruderOn() {
        // Both the preference and the camera grant are needed, so a revoked camera brings the
        // turn-on button back even when the preference is true.
        return LockPrefs.getInstance().readBoolean(this, "enable_intruder", false)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void updateActionButton() {
        if (isSelectMode) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.delete);
            // Delete stays disabled until at least one photo is selected.
            actionButton.setEnabled(adapter != null && adapter.countSelected() > 0);
        } else if (!isIntruderOn()) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.turn_on);
            actionButton.setEnabled(true);
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.intruder_action_button) {
            return;
        }
        if (isSelectMode) {
            confirmDelete();
            return;
        }
        // With the camera already granted, the preferences are written without any dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            turnIntruderOn();
            return;
        }
        permissionState = 1;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    private void turnIntruderOn() {
        LockPrefs.getInstance().writeBoolean(this, "enable_intruder", true);
        // Both preference flags are written true together.
        LockPrefs.getInstance().writeBoolean(this, "seted_intruder", true);
        updateActionButton();
    }

    /** Deleting asks first; the chosen photos (or all, outside select mode) then go. */
    private void confirmDelete() {
        DialogContext callback = new DialogContext(this, (byte) 0);
        new AlertDialog.Builder(this)
                .setMessage(R.string.intruder_delete_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, (dialog, which) -> callback.onPositive())
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as not granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            turnIntruderOn();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Denied for good: the system settings are the only way left.
            openedSettings = true;
            // These flags are set before leaving, so they are in place when onResume runs on
            // return from settings.
            awaitingReturn = true;
            skipNextLock = true;
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (awaitingReturn) {
            awaitingReturn = false;
            openedSettings = false;
            // A grant made in settings turns the feature on; a refusal leaves the turn-on button
            // showing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                turnIntruderOn();
            }
        }
        // Refreshed on every resume because the permission can change outside the app.
        updateActionButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_intruder_main, menu);
        boolean hasPhotos = !intruderList.isEmpty();
        // Select is offered only when there are photos and select mode is off.
        menu.findItem(R.id.action_select).setVisible(hasPhotos && !isSelectMode);
        menu.findItem(R.id.action_setting).setVisible(!isSelectMode);
        menu.findItem(R.id.action_select_all).setVisible(isSelectMode);
        menu.findItem(R.id.action_save).setVisible(isSelectMode);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_select) {
            setSelectMode(true);
            return true;
        }
        if (id == R.id.action_setting) {
            startActivity(new Intent(this, IntruderSettingActivity.class));
            return true;
        }
        if (id == R.id.action_select_all) {
            // This toggles the whole grid. With 4 photos all selected, all are cleared; with 2 of
            // 4 selected, all 4 become selected.
            boolean all = adapter.countSelected() == intruderList.size();
            for (Object obj : intruderList) {
                ((unnamed.IntruderRecord) obj).selected = !all;
            }
            adapter.notifyDataSetChanged();
            updateSelectionViews();
            return true;
        }
        if (id == R.id.action_save) {
            // Saving runs on the executor and only when something is selected.
            if (adapter.countSelected() > 0) {
                ThreadUtils.getExecutor(-1).execute(new IntruderTask(this, (byte) 1));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves select mode and closes the screen only on the next press.
        if (isSelectMode) {
            setSelectMode(false);
            return;
        }
        super.onBackPressed();
    }

    /** A new photo was taken while the list is open. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntruderUpdatedEvent event) {
        refreshList();
    }

    /** Photos were removed elsewhere (the photo screen). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntruderListChanged event) {
        refreshList();
    }

    @Override
    public void onDestroy() {
        // Drops queued handler messages so none reach the activity after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
