package gallery.hidepictures.photovault.lockgallery.ss.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import applock.lockapps.fingerprint.password.locker.R;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;

import gallery.hidepictures.photovault.lockgallery.zl.views.HideFileListButton;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppContext;
import unnamed.AudioFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MediaItem2;
import unnamed.MediaListHolder;
import unnamed.MediaUtils2;
import unnamed.RecycleDeleteDialog;
import unnamed.RefreshEvent;
import unnamed.VaultFolders;
import unnamed.ViewPagerClickListener;
import unnamed.Encoder2;

/**
 * The full-screen viewer: one page per medium (a zoomable photo, a video poster that opens the
 * player, an audio page), the file name and date in the toolbar and the actions of the bottom bar.
 * <p>
 * It shows either the hidden files of a vault folder ("show_private" with "private_folder_id"),
 * the recycle bin ("show_recycle_bin"), or the device media handed over in pickerMedia by the
 * import ("select_input_enter_detail"), where a medium can be marked for hiding. "path" picks
 * the page to open; pendingPosition, when set, wins over it.
 */
public class ViewPagerActivity extends AppContext implements ViewPager.OnPageChangeListener {
    /** Request code of the folder picker that a move opens. */
    public static final int REQUEST_CODE = 8888;

    /** A page index to open at instead of "path"; -1 for none. */
    public static int pendingPosition = -1;
    /** The index of the medium on screen (the video player moves it along its playlist). */
    public static int currentPosition = -1;
    /** Guards against opening the viewer twice from one double tap. */
    public static boolean canOpenDetail = true;
    /** Set while a vault folder's file list is open. */
    public static boolean fromVault;
    /** The device media the import hands over for previewing. */
    public static ArrayList pickerMedia;

    public final ArrayList<MediaItem2> mediaItems = new ArrayList<>();
    /** Paths removed by the running delete, kept out of the list that is shown. */
    public final ArrayList<String> deletedPaths = new ArrayList<>();
    /** Paths queued for the task the viewer is running. */
    public final ArrayList<String> pendingPaths = new ArrayList<>();
    public String currentPath = "";
    public String pageTag = "ViewPagerActivity";
    public long folderId = -1L;
    public String folderName = "";
    /** Vault files. */
    public boolean isHiddenMode;
    /** Files in the recycle bin. */
    public boolean isRecycleMode;
    /** Device media previewed during the import, which can be marked for hiding. */
    public boolean hideMode;
    public boolean isShowAll;
    public boolean isViewIntent;
    public boolean isProcessing;
    public boolean locked;
    public boolean changing;
    public boolean controlsVisible = true;
    public boolean durationsConverted;
    public boolean mediaTimesScaled;
    public Encoder2 runningTask;
    public Dialog dialog;
    public RecycleDeleteDialog deleteDialog;
    public View toolbarView;
    public HideFileListButton hideFileListButton;
    public ViewPager viewPager;
    public View bottomActions;
    private PagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canOpenDetail = true;
        setContentView(R.layout.activity_view_pager);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarView = toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        bottomActions = findViewById(R.id.bottom_actions);
        hideFileListButton = (HideFileListButton) findViewById(R.id.hide_file_list_button);

        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        isShowAll = intent.getBooleanExtra("show_all", false);
        isRecycleMode = intent.getBooleanExtra("show_recycle_bin", false) || intent.getBooleanExtra("frome_recycle_folder", false);
        isHiddenMode = intent.getBooleanExtra("show_private", fromVault);
        hideMode = intent.getBooleanExtra("select_input_enter_detail", false);
        isViewIntent = Intent.ACTION_VIEW.equals(intent.getAction());
        folderId = intent.getLongExtra("private_folder_id", -1L);
        String name = intent.getStringExtra("private_folder_name");
        folderName = name != null ? name : "";

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        adapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        setupBottomActions();

        int start = pendingPosition >= 0 ? pendingPosition : intent.getIntExtra("position", -1);
        if (hideMode && pickerMedia != null) {
            ArrayList<MediaItem2> items = new ArrayList<>();
            for (Object item : pickerMedia) {
                if (item instanceof MediaItem2) {
                    items.add((MediaItem2) item);
                }
            }
            showItems(items, path, start);
        } else {
            new Thread(new Loader(this, path, start)).start();
        }
    }

    /** Reads the vault folder or the recycle bin off the UI thread, then shows it. */
    private static final class Loader implements Runnable {
        private final ViewPagerActivity activity;
        private final String path;
        private final int start;

        Loader(ViewPagerActivity activity, String path, int start) {
            this.activity = activity;
            this.path = path;
            this.start = start;
        }

        @Override
        public void run() {
            ArrayList<MediaItem2> items = new ArrayList<>();
            try {
                List rows = activity.isRecycleMode
                        ? MediaUtils2.getMediaDao(activity).getAllMedia()
                        : MediaUtils2.getMediaDao(activity).getFolderMedia(activity.folderId);
                for (Object row : rows) {
                    items.add((MediaItem2) row);
                }
            } catch (Exception e) {
                // An unreadable database shows as an empty viewer, which closes.
            }
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.showItems(items, path, start);
                }
            });
        }
    }

    private void showItems(ArrayList<MediaItem2> items, String path, int start) {
        mediaItems.clear();
        mediaItems.addAll(items);
        if (mediaItems.isEmpty()) {
            finish();
            return;
        }
        int position = start;
        if (position < 0 || position >= mediaItems.size()) {
            position = 0;
            for (int i = 0; i < mediaItems.size(); i++) {
                if (TextUtils.equals(mediaItems.get(i).path, path)) {
                    position = i;
                    break;
                }
            }
        }
        currentPosition = position;
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position, false);
        onPageSelected(position);
    }

    private void setupBottomActions() {
        bind(R.id.bottom_hide, 0, hideMode);
        bind(R.id.bottom_share, 2, !hideMode && !isRecycleMode);
        bind(R.id.bottom_open_with, 3, !hideMode && !isRecycleMode);
        bind(R.id.bottom_restore, 4, isRecycleMode);
        bind(R.id.bottom_delete, 6, !hideMode);
        bind(R.id.bottom_unhide, 7, isHiddenMode && !isRecycleMode);
        bind(R.id.bottom_move, 8, isHiddenMode && !isRecycleMode);
    }

    private void bind(int id, int action, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            view.setOnClickListener(new ViewPagerClickListener(this, (byte) action));
        }
    }

    public final MediaItem2 getCurrentMedia() {
        int position = currentPosition;
        if (position >= 0 && position < mediaItems.size()) {
            return mediaItems.get(position);
        }
        return null;
    }

    public final String getCurrentPath() {
        MediaItem2 item = getCurrentMedia();
        return item != null && item.path != null ? item.path : "";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        pendingPosition = position;
        currentPath = getCurrentPath();
        updateTitle();
        updateBottomActions();
        invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** File name as the title, its date as the subtitle. */
    public final void updateTitle() {
        ActionBar actionBar = getSupportActionBar();
        MediaItem2 item = getCurrentMedia();
        if (actionBar == null || item == null) {
            return;
        }
        actionBar.setTitle(item.name);
        long time = item.dateTaken > 0 ? item.dateTaken : item.lastModified;
        updateDate(android.text.format.DateFormat.getDateFormat(this).format(time) + " "
                + android.text.format.DateFormat.getTimeFormat(this).format(time), time, false);
    }

    /** Shows the date text of the current medium under the title. */
    public final void updateDate(String text, long timestamp, boolean isRange) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(text);
        }
    }

    /** The bottom bar follows the controls and hides while a task runs. */
    public final void updateBottomActions() {
        if (bottomActions != null) {
            bottomActions.setVisibility(controlsVisible && !isProcessing ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows or hides the toolbar and the bottom bar (a tap on a page). */
    public final void toggleControls() {
        controlsVisible = !controlsVisible;
        if (toolbarView != null) {
            toolbarView.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
        }
        updateBottomActions();
    }

    /** Tints the toolbar (marked items in hide mode show a darker bar). */
    public final void applyColor(int colorRes) {
        if (toolbarView != null) {
            toolbarView.setBackgroundColor(getColor(colorRes));
        }
    }

    /** Redraws the page and bars after the current medium was marked or unmarked. */
    public final void refreshState() {
        changing = false;
        updateTitle();
        updateBottomActions();
    }

    /** Rebuilds the pages from mediaItems. */
    public final void refreshPager() {
        adapter.notifyDataSetChanged();
        if (!mediaItems.isEmpty()) {
            int position = Math.max(0, Math.min(currentPosition, mediaItems.size() - 1));
            viewPager.setCurrentItem(position, false);
            onPageSelected(position);
        }
    }

    /** Shows items in place of the current list. */
    public final void submitItems(List items) {
        updateItems(items, false);
    }

    /** Replaces the list, at the first page with toStart; closes when nothing is left. */
    public final void updateItems(List items, boolean toStart) {
        ArrayList<MediaItem2> copy = new ArrayList<>();
        for (Object item : items) {
            copy.add((MediaItem2) item);
        }
        mediaItems.clear();
        mediaItems.addAll(copy);
        if (mediaItems.isEmpty()) {
            adapter.notifyDataSetChanged();
            finish();
            return;
        }
        if (toStart) {
            currentPosition = 0;
        }
        refreshPager();
    }

    /**
     * Moves the current vault medium to the recycle bin: it keeps its file but gets a deletion
     * time, so the bin lists it and clears it after 30 days.
     */
    public final void deleteCurrentMedia() {
        final MediaItem2 item = getCurrentMedia();
        if (item == null) {
            return;
        }
        if (isRecycleMode) {
            performDelete();
            return;
        }
        item.deletedTs = System.currentTimeMillis();
        VaultFolders.executor.execute(() -> {
            VaultFolders.updateItem(item);
            VaultFolders.decrementFolderMediaCount(item.folderId);
        });
        removeCurrent(item);
    }

    /** Deletes the current medium for good: its file and its row (outside the bin, also its count in its folder). */
    public final void performDelete() {
        final MediaItem2 item = getCurrentMedia();
        if (item == null) {
            return;
        }
        final String path = item.path;
        deletedPaths.add(path);
        VaultFolders.executor.execute(() -> {
            new File(path).delete();
            MediaUtils2.getMediaDao(getApplicationContext()).deleteByPath(path);
            if (!isRecycleMode) {
                VaultFolders.decrementFolderMediaCount(item.folderId);
            }
            runOnUiThread(() -> deletedPaths.remove(path));
        });
        removeCurrent(item);
    }

    private void removeCurrent(MediaItem2 item) {
        mediaItems.remove(item);
        EventBus.getDefault().post(new RefreshEvent());
        if (mediaItems.isEmpty()) {
            adapter.notifyDataSetChanged();
            finish();
            return;
        }
        currentPosition = Math.min(currentPosition, mediaItems.size() - 1);
        refreshPager();
    }

    /** Plays the videos of the list from the current one. */
    public final void launchViewVideoIntent() {
        MediaItem2 current = getCurrentMedia();
        if (current == null) {
            return;
        }
        MediaListHolder holder = MediaListHolder.instance;
        holder.set(mediaItems);
        int position = holder.playItems.indexOf(current);
        if (position < 0) {
            Toast.makeText(this, getString(R.string.video_play_fail), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("p_position", position);
        intent.putExtra("mFolderName", folderName);
        intent.putExtra("mFromRecycle", isRecycleMode);
        startActivity(intent);
    }

    /** Shows a short error message. */
    public final void showErrorToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the player, which may have moved on to another video.
        if (currentPosition >= 0 && currentPosition < mediaItems.size()
                && viewPager.getCurrentItem() != currentPosition) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            moveCurrentTo(data.getLongExtra("selectedFolderId", -1L), data.getStringExtra("selectedFolderName"));
        }
    }

    /** Puts the current vault medium into another folder picked in the folder picker. */
    private void moveCurrentTo(long targetId, String targetName) {
        final MediaItem2 item = getCurrentMedia();
        if (item == null || targetId < 0 || (item.folderId != null && item.folderId == targetId)) {
            return;
        }
        final Long sourceId = item.folderId;
        item.folderId = targetId;
        if (targetName != null) {
            item.folderName = targetName;
        }
        VaultFolders.executor.execute(() -> {
            VaultFolders.updateItem(item);
            VaultFolders.decrementFolderMediaCount(sourceId);
        });
        removeCurrent(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (isFinishing()) {
            pendingPosition = -1;
            if (hideMode) {
                pickerMedia = null;
            }
        }
        canOpenDetail = true;
        super.onDestroy();
    }

    private final class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mediaItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            MediaItem2 item = mediaItems.get(position);
            Bundle args = new Bundle();
            if (item.isAudio()) {
                args.putSerializable("medium", (Serializable) item);
                AudioFragment page = new AudioFragment();
                page.setArguments(args);
                return page;
            }
            args.putString("path", item.path);
            args.putBoolean("video", item.isVideo());
            MediaPage page = new MediaPage();
            page.setArguments(args);
            return page;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * A photo that can be zoomed, or the poster of a video with a play button that opens the
     * player. A tap shows or hides the viewer's bars.
     */
    public static final class MediaPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle args = requireArguments();
            String path = args.getString("path", "");
            boolean video = args.getBoolean("video", false);
            FrameLayout root = new FrameLayout(requireContext());
            GestureImageView image = new GestureImageView(requireContext());
            root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(new File(path)).into(image);
            image.setOnClickListener(v -> {
                if (getActivity() instanceof ViewPagerActivity) {
                    ((ViewPagerActivity) getActivity()).toggleControls();
                }
            });
            if (video) {
                ImageView play = new ImageView(requireContext());
                play.setImageResource(R.drawable.ic_video_play);
                root.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                play.setOnClickListener(v -> {
                    if (getActivity() instanceof ViewPagerActivity) {
                        ((ViewPagerActivity) getActivity()).launchViewVideoIntent();
                    }
                });
            }
            return root;
        }
    }
}
