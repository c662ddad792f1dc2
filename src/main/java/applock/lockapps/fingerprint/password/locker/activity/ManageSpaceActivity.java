package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.LockPrefs;
import unnamed.MessageRouter;
import unnamed.MultiActionHandler;
import unnamed.StringUtils;
import unnamed.TaskRunnable;
import unnamed.ThreadUtils;

/**
 * The screen the system opens from the app's storage settings: it shows the size of the cache
 * and of the app's data and clears either. With a password set, the lock screen is passed first
 * and opens this screen again with {@link #EXTRA_OPEN_MANAGE}.
 */
public class ManageSpaceActivity extends BaseActivity {
    public static final String TAG = "ManageSpaceActivity";
    public static final String EXTRA_OPEN_MANAGE = StringUtils.decodeString("", "");

    /** Message 1 clears the app's data, message 2 shows the sizes. */
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 14);
    public long cacheSize;
    public long dataSize;
    /** Seconds between the cleaning toast and clearing the data. */
    public int delaySeconds = 2;
    public TextView cacheSizeText;
    public TextView dataSizeText;
    /** The size shown after a clear; the data size line. */
    public TextView cacheSizeView;
    public View clearCacheButton;
    public View clearDataButton;
    private View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean verified = getIntent() != null && getIntent().getBooleanExtra(EXTRA_OPEN_MANAGE, false);
        AppLockManager manager = AppLockManager.getInstance(this);
        boolean hasPassword = LockPrefs.getInstance().readBoolean(manager.appContext, "has_set_pwd", false);
        if (!verified && hasPassword) {
            Intent intent = new Intent(this, LockAppActivity.class);
            intent.putExtra(LockAppActivity.extraUnlock, true);
            intent.putExtra(EXTRA_OPEN_MANAGE, true);
            startActivity(intent);
            finish();
            return;
        }
        setContentView(R.layout.activity_manage_space);
        cacheSizeText = findViewById(R.id.cache_size);
        dataSizeText = findViewById(R.id.data_size);
        cacheSizeView = dataSizeText;
        clearCacheButton = findViewById(R.id.clear_cache);
        clearDataButton = findViewById(R.id.clear_data);
        progressView = findViewById(R.id.cleaning_progress);
        clearCacheButton.setEnabled(false);
        clearDataButton.setEnabled(false);
        clearCacheButton.setOnClickListener(v -> clearCache());
        clearDataButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.clear_data_title)
                .setMessage(R.string.clear_data_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> new MultiActionHandler(this, (byte) 1).performAction())
                .show());
        refreshSizes();
    }

    /** Works the sizes out in the background; message 2 then shows them. */
    public void refreshSizes() {
        ThreadUtils.getExecutor(-1).execute(new TaskRunnable(this, (byte) 19));
    }

    /** Shows that cleaning is under way. */
    public void showCleaningProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    private void clearCache() {
        showCleaningProgress();
        clearCacheButton.setEnabled(false);
        ThreadUtils.getExecutor(-1).execute(() -> {
            deleteContents(getCacheDir());
            deleteContents(getExternalCacheDir());
            runOnUiThread(() -> {
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                refreshSizes();
            });
        });
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
