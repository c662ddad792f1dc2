/*
 * Pages through a copy of the repository's intruder list in a horizontal RecyclerView that snaps
 * to one photo at a time. currentIndex holds the shown page; it is set from the intent, clamped on
 * load, and moved when a swipe settles, and it drives the header's app name, time and icon. Save
 * and delete both run on a background executor. Delete removes the database row, the repository
 * entry and the file, then sends message 1 to the main-looper handler so the views change on the
 * main thread. onDestroy drops queued messages and shuts down the adapter's executor.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext3;
import unnamed.IconLoader;
import unnamed.AppRepo;
import unnamed.AppUtils;
import unnamed.IntruderPhotoAdapter;
import unnamed.IntruderRecord;
import unnamed.LockDbHelper;
import unnamed.MessageRouter;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable2;
import unnamed.ThreadUtils;
import unnamed.TimeUtils;

/**
 * One intruder photo at a time, swiped sideways through all of them: the app it was taken at and
 * when. The photo can be saved to the gallery or deleted.
 */
public final class IntruderDetailActivity extends AppContext3 implements View.OnClickListener {
    public static final String TAG = "IntruderDetailActivity";
    /** Extra: the position of the photo to show first. */
    public static final String EXTRA_INDEX = "intruder_index";

    /** Message 1: the photo at currentIndex was deleted. */
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 9);
    /**
     * This list changes only when reloadContent replaces it with a fresh copy; deleteCurrent
     * removes from the repository list, not from this one.
     */
    public List records = new ArrayList();
    /**
     * Index into records of the photo in the header; every read is checked against records.size()
     * first.
     */
    public int currentIndex;
    public IntruderPhotoAdapter adapter;
    public RecyclerView pager;
    public TextView appNameView;
    public TextView timeView;
    public ImageView appIconView;
    /** The app's settings were opened from here; coming back must not lock again. */
    public boolean openedSettings;
    public boolean skipRelock;

    /**
     * An index past the end is clamped to the last photo by reloadContent.
     */
    public static void start(android.app.Activity activity, int index) {
        Intent intent = new Intent(activity, IntruderDetailActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intruder_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        appNameView = findViewById(R.id.intruder_app_name);
        timeView = findViewById(R.id.intruder_app_time);
        appIconView = findViewById(R.id.intruder_app_icon);
        findViewById(R.id.intruder_save).setOnClickListener(this);
        findViewById(R.id.intruder_delete).setOnClickListener(this);
        pager = findViewById(R.id.intruder_pager);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(manager);
        // The snap helper settles each fling on a single page, so one photo fills the pager when
        // scrolling stops.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The header changes only once scrolling has stopped, not on every frame of a
                // swipe.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // While no page is fully visible this returns -1, which the bounds check below
                // skips.
                int position = manager.findFirstCompletelyVisibleItemPosition();
                if (position >= 0 && position != currentIndex && position < records.size()) {
                    currentIndex = position;
                    showRecord((IntruderRecord) records.get(position));
                }
            }
        });
        pager.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change in size calls for realignment; a pager that merely moved keeps its
            // page.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                onLayoutSizeChanged();
            }
        });
        // A missing extra starts at the first photo.
        currentIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        reloadContent();
    }

    /** Takes the photos as last loaded and shows the current one. */
    public void reloadContent() {
        records = new ArrayList(AppRepo.getInstance().intruders);
        // With no photos there is nothing to page through, so the screen closes instead of showing
        // an empty pager.
        if (records.isEmpty()) {
            finish();
            return;
        }
        // With 3 photos and an index of 5, the index becomes 2, the last photo.
        if (currentIndex >= records.size()) {
            currentIndex = records.size() - 1;
        }
        adapter = new IntruderPhotoAdapter(this, records, null);
        pager.setAdapter(adapter);
        refreshViews();
    }

    /** Scrolls to currentIndex and shows its record. */
    public void refreshViews() {
        if (records.isEmpty() || currentIndex >= records.size()) {
            return;
        }
        // scrollToPosition jumps without a settling scroll, so the header is set directly on the
        // next line rather than by the scroll listener.
        pager.scrollToPosition(currentIndex);
        showRecord((IntruderRecord) records.get(currentIndex));
    }

    /** The page size follows the screen: the current photo is put back in place. */
    public void onLayoutSizeChanged() {
        // Deferred to a later main-thread turn rather than run inside the layout callback.
        pager.post(new TaskRunnable2(this, (byte) 4));
    }

    public void showRecord(IntruderRecord record) {
        appNameView.setText(record.appName);
        timeView.setText(TimeUtils.format(record.timestamp));
        try {
            IconLoader.load(this, record.packageName, appIconView);
        } catch (Exception e) {
            appIconView.setImageResource(R.drawable.ic_intruder);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.intruder_save) {
            ThreadUtils.getExecutor(-1).execute(new TaskRunnable(this, (byte) 2));
        } else if (id == R.id.intruder_delete) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.intruder_delete_confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.delete, (dialog, which) -> ThreadUtils.getExecutor(-1).execute(this::deleteCurrent))
                    .show();
        }
    }

    /** Removes the current photo's row and file, then tells the handler (message 1). */
    private void deleteCurrent() {
        if (currentIndex >= records.size()) {
            return;
        }
        IntruderRecord record = (IntruderRecord) records.get(currentIndex);
        LockDbHelper helper = new LockDbHelper(this);
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            // Matches the row by its file path, the only key taken from the record.
            database.delete("intruder_info", "file_path= ?", new String[]{record.filePath});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The helper is closed even if the delete throws; the failure is only printed, and the
            // repository entry and the file are still removed.
            helper.close();
        }
        AppRepo.getInstance().intruders.remove(record);
        AppUtils.deleteFile(record.filePath);
        // This runs on the executor thread, so view changes are left to the main-looper handler.
        handler.sendEmptyMessage(1);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (openedSettings) {
            openedSettings = false;
            skipRelock = false;
        }
    }

    @Override
    public void onDestroy() {
        // Drops messages still queued, such as a late message 1 from deleteCurrent, so they are
        // not handled after destruction.
        handler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            // Flags the adapter as destroyed and stops its executor so its queued work does not
            // carry on past the screen.
            adapter.destroyed = true;
            adapter.executor.shutdown();
        }
        super.onDestroy();
    }
}
