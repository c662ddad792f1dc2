package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.jvm.functions.Function1;

/**
 * Base of the vault screens (folders, recycle bin, viewer, player). Below API 30 a file on an SD
 * card or OTG drive can only be written through a document tree the user granted: a write there
 * first goes through runWithSafPermission, which asks for the tree once and keeps its URI under
 * "tree_uri_2" (SD card) or "otg_tree_uri_2" (OTG).
 */
public abstract class AppContext extends BaseActivity {
    public static final int REQUEST_OPEN_DOCUMENT_TREE = 1000;

    /** Waits for the tree the user picks; gets true once access is granted, false otherwise. */
    public Function1 safCallback;
    public boolean safForOtg;

    /**
     * Runs callback with true at once when the path needs no document tree or access to it is
     * already granted; otherwise asks the user to pick the tree first.
     */
    public final void runWithSafPermission(String path, Function1 callback) {
        if (Build.VERSION.SDK_INT >= 30 || !ExternalStorageHelper.needsSafAccess(this, path)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        boolean otg = ExternalStorageHelper.isOtgPath(this, path);
        if (ExternalStorageHelper.verifyTreeUriPermission(this, otg)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        safCallback = callback;
        safForOtg = otg;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        try {
            startActivityForResult(intent, REQUEST_OPEN_DOCUMENT_TREE);
        } catch (Exception e) {
            safCallback = null;
            AppHelper.showError(this, e);
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Whether writing path has to wait for the user to grant its document tree: then the grant is
     * asked for (callback gets the outcome) and true is returned; false when path can be written now.
     */
    public final boolean handlePathPermission(String path, Function1 callback) {
        if (Build.VERSION.SDK_INT >= 30 || !ExternalStorageHelper.needsSafAccess(this, path)) {
            return false;
        }
        if (ExternalStorageHelper.verifyTreeUriPermission(this, ExternalStorageHelper.isOtgPath(this, path))) {
            return false;
        }
        runWithSafPermission(path, callback);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_OPEN_DOCUMENT_TREE) {
            return;
        }
        Function1 callback = safCallback;
        safCallback = null;
        Uri treeUri = data != null ? data.getData() : null;
        boolean granted = false;
        if (resultCode == RESULT_OK && treeUri != null) {
            try {
                getContentResolver().takePersistableUriPermission(treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getSharedPreferences("Prefs", 0).edit()
                        .putString(safForOtg ? "otg_tree_uri_2" : "tree_uri_2", treeUri.toString()).apply();
                granted = true;
            } catch (Exception e) {
                AppHelper.showError(this, e);
            }
        }
        if (callback != null) {
            callback.invoke(Boolean.valueOf(granted));
        }
    }
}
