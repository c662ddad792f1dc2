package gallery.hidepictures.photovault.lockgallery.zl.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import com.zennolix.common.dialog.WhyApplyStorageDialog;
import com.zennolix.common.view.HollowMaskView;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import unnamed.ActionBarListener;
import unnamed.ActionDispatcher;
import unnamed.ActivityMessageHandler;
import unnamed.AdContainerView;
import unnamed.BaseFragment2;
import unnamed.AppContext;
import unnamed.AppHelper;
import unnamed.AppLoadTask;
import unnamed.ConfigUtils;
import unnamed.FileGroup;
import unnamed.FolderDialog;
import unnamed.FolderPickerFragment;
import unnamed.FolderPreviewParcel;
import unnamed.LockTask;
import unnamed.MediaPickerFragment;
import unnamed.MediaUtils2;
import unnamed.PrivateFolderClickListener;
import unnamed.PrivateFolderKey;
import unnamed.PrivateFolderTask;
import unnamed.SelectionHolder;
import unnamed.TaggedRunnable;
import unnamed.TaskRunnable2;
import unnamed.VaultFolders;
import unnamed.VaultPreferences;

/**
 * The vault: hosts the folder list (FolderDialog), a folder's files (AdContainerView) and the
 * import screens (FolderPickerFragment, MediaPickerFragment) in one fragment container, and
 * walks the user through the storage permission the vault needs (the legacy storage permission,
 * or all-files access from API 30 on).
 * <p>
 * Started with "isPickerMode" it only shows the folder list as a picker: the folder ticked is
 * returned on OK as the result ("selectedFolderId", "selectedFolderName"), and the folders given by
 * "sourceFolderId" are left out.
 * <p>
 * Handler messages (ActivityMessageHandler type 9): 200 polls for all-files access after the user
 * was sent to the system settings, 201 decides between the all-files guide and the plain set-up
 * after a permission dialog was closed, 291 carries whether a database backup exists once the
 * backup check is done.
 */
public class PrivateFolderActivity extends AppContext {
    public static final String TAG_FOLDER_LIST = "PrivateHomeFragment";
    public static final String TAG_FILE_LIST = "PrivateFilesFragment";
    public static final String TAG_FOLDER_PICKER = "FolderPickerFragment";
    public static final String TAG_MEDIA_PICKER = "MediaPickerFragment";
    public static final String TAG_TARGET_PICKER = "FolderSelectFragment";

    /** Runs once the vault opened by start(activity, callback) is shown (e.g. an ad). */
    public static PrivateFolderKey callback;
    public static boolean isFromHome;
    public static boolean fromSetting;
    /** Events logged once per process; cleared for a user opening the vault the first time. */
    public static final HashSet<String> loggedEvents = new HashSet<>();

    public ActivityMessageHandler handler;
    public boolean permissionGranted;
    /** How often storage access was asked for on this screen. */
    public int requestCount;
    /** True while the all-files guide waits for the user's choice. */
    public boolean waitingForPermission;
    /** True while the user is in the system settings for all-files access. */
    public boolean returningFromSettings;
    /** Set once the return from the system settings has been handled. */
    public boolean permissionHandled;
    /** The settings were opened from the "why" dialog rather than from the guide. */
    public boolean fromInstruction;
    /** A tap on "go to hide" waits for the storage access. */
    public boolean pendingHide;
    public boolean isPaused;
    public boolean refreshPending;
    public boolean pickerMode;
    public Dialog permissionDialog;
    public WhyApplyStorageDialog whyApplyStorageDialog;
    public View guideLayout;
    public View guideTarget;
    public FolderDialog currentListFragment;
    public BaseFragment2 currentFragment;

    /**
     * Opens the vault. callback, if not null, runs once the vault is on screen.
     */
    public static void start(Activity activity, PrivateFolderKey openCallback) {
        callback = openCallback;
        activity.startActivity(new Intent(activity, PrivateFolderActivity.class));
    }

    /**
     * Shows the folder list to pick the target of a move. The folders in sourceIds are left out;
     * the folder tapped is published through the picker view model and the list pops off again.
     * source tells the list where the move started (1 folders, 2 files).
     */
    public static void start(Fragment from, long[] sourceIds, int source) {
        FolderDialog target = FolderDialog.newInstance(sourceIds, true, false, false, source);
        show(from.requireActivity(), target, TAG_TARGET_PICKER);
    }

    /**
     * Opens the import for a folder: the device media to hide into it. isNewFolder marks a folder
     * that was just created; folderCount is the number of folders in the vault. The folder list
     * reloads when it shows again, so that it lists the new folder.
     */
    public static void start(Fragment from, FolderPreviewParcel folder, boolean isNewFolder, int folderCount) {
        FolderDialog.needsReload = true;
        Bundle args = new Bundle();
        args.putParcelable("om85K6fI", folder);
        args.putBoolean("IS_NEW_FOLDER", isNewFolder);
        args.putInt("folder_num", folderCount);
        MediaPickerFragment picker = new MediaPickerFragment();
        picker.setArguments(args);
        show(from.requireActivity(), picker, TAG_MEDIA_PICKER);
    }

    /**
     * Opens a vault folder's files. fromHide marks a folder shown right after files were hidden
     * into it, whose back press also closes the import screens.
     */
    public static void open(Fragment from, FileGroup folder, int folderCount, boolean fromHide) {
        Bundle args = new Bundle();
        args.putParcelable("om85K6fI", new FolderPreviewParcel(folder));
        args.putInt("folder_num", folderCount);
        args.putBoolean("fromHide", fromHide);
        AdContainerView files = new AdContainerView();
        files.setArguments(args);
        show(from.requireActivity(), files, TAG_FILE_LIST);
    }

    /**
     * Opens the media of one device album (path) from the album list of the import.
     */
    public static void open(Fragment from, Activity activity, String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        Bundle fromArgs = from.getArguments();
        if (fromArgs != null && fromArgs.getParcelable("om85K6fI") != null) {
            args.putParcelable("om85K6fI", fromArgs.getParcelable("om85K6fI"));
        }
        MediaPickerFragment picker = new MediaPickerFragment();
        picker.setArguments(args);
        show((FragmentActivity) activity, picker, TAG_MEDIA_PICKER);
    }

    /**
     * After a hide: opens the folder the files went into, unless the state is already saved.
     */
    public static void showFolderResult(Fragment from, FileGroup folder, int folderCount, boolean stateSaved) {
        if (stateSaved || folder == null || from.getActivity() == null) {
            return;
        }
        open(from, folder, folderCount, true);
    }

    /**
     * The newer import: every device medium in one list, without the album step.
     */
    public static void openImportPlan(Fragment from, Bundle fromArgs, String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        if (fromArgs != null && fromArgs.getParcelable("om85K6fI") != null) {
            args.putParcelable("om85K6fI", fromArgs.getParcelable("om85K6fI"));
        }
        MediaPickerFragment picker = new MediaPickerFragment();
        picker.setArguments(args);
        show(from.requireActivity(), picker, TAG_MEDIA_PICKER);
    }

    /**
     * The album-first import into folder: the device albums, then an album's media. The result
     * reaches from under requestCode.
     */
    public static void openImportPreview(Fragment from, FolderPreviewParcel folder, boolean isNewFolder, int requestCode) {
        Bundle args = new Bundle();
        args.putParcelable("om85K6fI", folder);
        args.putBoolean("IS_NEW_FOLDER", isNewFolder);
        FolderPickerFragment albums = new FolderPickerFragment();
        albums.setArguments(args);
        albums.setTargetFragment(from, requestCode);
        show(from.requireActivity(), albums, TAG_FOLDER_PICKER);
    }

    private static void show(FragmentActivity activity, Fragment fragment, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        manager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_folder);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        handler = new ActivityMessageHandler(Looper.getMainLooper(), (byte) 9);
        handler.targetRef = new WeakReference(this);

        Intent intent = getIntent();
        pickerMode = intent.getBooleanExtra("isPickerMode", false);
        permissionGranted = AppHelper.hasStorageAccess(this);
        if (savedInstanceState == null) {
            FolderDialog list;
            if (pickerMode) {
                // The picker ticks a folder and returns it on OK, as the move's chooser does.
                list = FolderDialog.newInstance(sourceFolderIds(intent), true, true, false, intent.getIntExtra("comeFrom", 0));
            } else {
                list = FolderDialog.newInstance(null, false, false, true, 0);
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, list, TAG_FOLDER_LIST)
                    .commit();
            if (!pickerMode && !SelectionHolder.instance.items.isEmpty()) {
                // Files shared into the app: the folder chooser over the list takes the folder to hide them into.
                show(this, FolderDialog.newInstance(null, true, false, false, 4), TAG_TARGET_PICKER);
            }
            if (callback != null) {
                handler.post(new PrivateFolderTask(this, (byte) 1));
            }
        }
        if (pickerMode) {
            // The picker is opened from inside the vault, whose access is settled already.
            return;
        }
        if (permissionGranted) {
            onStorageGranted();
        } else {
            showPermissionIntro();
        }
    }

    private static long[] sourceFolderIds(Intent intent) {
        long[] ids = intent.getLongArrayExtra("sourceFolderId");
        if (ids == null && intent.hasExtra("sourceFolderId")) {
            ids = new long[]{intent.getLongExtra("sourceFolderId", -1L)};
        }
        return ids;
    }

    /**
     * The first screen without storage access: a "go to hide" button that ripples for a while
     * and then stays as a plain button; a tap starts the permission request.
     */
    public final void showPermissionIntro() {
        View intro = findViewById(R.id.all_file_permission_layout);
        intro.setVisibility(View.VISIBLE);
        View rippleButton = findViewById(R.id.btn_go_hide);
        TextView tip = (TextView) findViewById(R.id.tv_go_hide_tip);
        rippleButton.setOnClickListener(new PrivateFolderClickListener(this, (byte) 0));
        rippleButton.postDelayed(new AppLoadTask((byte) 14, this, rippleButton, false), 300L);
        rippleButton.postDelayed(new TaggedRunnable(rippleButton, tip, this, (byte) 7), 3300L);
    }

    /**
     * "Go to hide": with storage access the import starts at once, otherwise after the access is
     * granted.
     */
    public final void goToHide() {
        if (AppHelper.hasStorageAccess(this)) {
            permissionGranted = true;
            openImport();
        } else {
            pendingHide = true;
            checkAccess();
        }
    }

    private void openImport() {
        pendingHide = false;
        FolderDialog list = currentListFragment;
        if (list == null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_FOLDER_LIST);
            if (!(fragment instanceof FolderDialog)) {
                return;
            }
            list = (FolderDialog) fragment;
        }
        Bundle args = new Bundle();
        if (ConfigUtils.getPrivateFileImportPlan(this) > 0) {
            openImportPlan(list, args, "");
        } else {
            FolderPickerFragment albums = new FolderPickerFragment();
            albums.setArguments(args);
            show(this, albums, TAG_FOLDER_PICKER);
        }
    }

    /**
     * Asks for storage access. The answer arrives in ActionDispatcher kind 0, which calls
     * onStorageGranted or, on a refusal, requestAllFilesAccess or the "why" dialog.
     */
    public final void checkAccess() {
        if (AppHelper.hasStorageAccess(this)) {
            onStorageGranted();
            return;
        }
        requestCount++;
        requestPermission(2, new ActionDispatcher(this, (byte) 0)::invoke);
    }

    /**
     * The set-up without the all-files guide: access is asked for directly.
     */
    public final void continueSetup() {
        waitingForPermission = false;
        checkAccess();
    }

    /**
     * Refused with a further request allowed from API 30 on: the all-files guide when the plan is
     * on, otherwise straight to the system settings.
     */
    public final void requestAllFilesAccess() {
        if (VaultPreferences.getInstance().readBoolean(this, "is_show_all_file_plan", true)) {
            showAllFilesGuide();
        } else {
            openAllFilesSettings(false);
        }
    }

    /**
     * The guide that explains all-files access, with buttons to grant it, to read why it is
     * needed, and to close it.
     */
    public final void showAllFilesGuide() {
        if (AppHelper.hasStorageAccess(this)) {
            waitingForPermission = false;
            findViewById(R.id.layout_access_files).setVisibility(View.GONE);
            return;
        }
        View guide = findViewById(R.id.layout_access_files);
        guide.setVisibility(View.VISIBLE);
        findViewById(R.id.access_files_grant).setOnClickListener(new PrivateFolderClickListener(this, (byte) 3));
        findViewById(R.id.access_files_why).setOnClickListener(new PrivateFolderClickListener(this, (byte) 1));
        findViewById(R.id.access_files_close).setOnClickListener(new PrivateFolderClickListener(this, (byte) 2));
        waitingForPermission = true;
    }

    /**
     * Sends the user to the system's all-files access page; message 200 then polls for the grant.
     */
    public final void openAllFilesSettings(boolean instruction) {
        fromInstruction = instruction;
        returningFromSettings = true;
        permissionHandled = false;
        ConfigUtils.openAllFilesAccessSettings(this);
        handler.sendEmptyMessageDelayed(200, 200L);
    }

    /**
     * The "why" dialog was closed: the guide or the plain set-up decides again.
     */
    public final void onInstructionClosed() {
        permissionDialog = null;
        handler.sendEmptyMessage(201);
    }

    /**
     * Storage access is there: the prompts go, the vault data is recovered if a previous run left
     * it unfinished, the backup is checked, and a waiting "go to hide" goes on.
     */
    public final void onStorageGranted() {
        permissionGranted = true;
        waitingForPermission = false;
        findViewById(R.id.all_file_permission_layout).setVisibility(View.GONE);
        findViewById(R.id.layout_access_files).setVisibility(View.GONE);
        VaultFolders.executor.execute(new LockTask(this, MediaUtils2.getPrefs(this), (byte) 17));
        VaultFolders.executor.execute(new TaskRunnable2(handler, (byte) 23));
        if (pendingHide) {
            openImport();
        }
    }

    /**
     * Reloads the folder list shown (after a recovery or a backup check).
     */
    public final void refreshFolders() {
        FolderDialog list = currentListFragment;
        if (list != null) {
            list.refreshList(false);
        } else {
            FolderDialog.needsReload = true;
        }
    }

    /**
     * Closes the import guide that points at the "add" tile of the folder list.
     */
    public final void dismissGuide() {
        View layout = guideLayout;
        if (layout == null) {
            layout = findViewById(R.id.folder_guild_layout);
        }
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            HollowMaskView maskView = (HollowMaskView) findViewById(R.id.mask_view);
            if (maskView != null) {
                maskView.hollowVisible = false;
                maskView.invalidate();
            }
            if (guideTarget != null) {
                guideTarget.setBackground(null);
            }
        }
        VaultPreferences.getInstance().writeBoolean(this, "all_file_guild_is_showing", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (returningFromSettings) {
            returningFromSettings = false;
            permissionHandled = true;
            if (!AppHelper.hasStorageAccess(this)) {
                // Back without the grant: stop polling and decide again.
                handler.removeMessages(200);
                handler.sendEmptyMessage(201);
            }
        }
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The other items belong to the shown fragment's menu (the base screen reports every item as handled).
        return false;
    }

    @Override
    public void onBackPressed() {
        if (guideLayout != null && guideLayout.getVisibility() == View.VISIBLE) {
            dismissGuide();
            return;
        }
        if (waitingForPermission) {
            waitingForPermission = false;
            finish();
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        Fragment top = manager.findFragmentById(R.id.fragment_container);
        if (top instanceof ActionBarListener && ((ActionBarListener) top).onBackPressed()) {
            return;
        }
        if (manager.getBackStackEntryCount() > 0) {
            if (!manager.isStateSaved()) {
                manager.popBackStack();
            }
            return;
        }
        // Opened from elsewhere than the home or the settings (the lock screen, a share): back
        // leads to the app's home rather than out of the app.
        if (!pickerMode && !isFromHome && !fromSetting) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (isFinishing() && !pickerMode) {
            callback = null;
            isFromHome = false;
            fromSetting = false;
        }
        super.onDestroy();
    }
}
