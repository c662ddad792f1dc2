/*
 * Builds a two-choice dialog and shows both candidate folders. The original choice starts ticked,
 * and its path line is hidden when that folder is empty. On confirm the dialog dismisses itself,
 * then passes the ticked choice and its matching folder to the callback.
 */
package gallery.hidepictures.photovault.lockgallery.ss.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * Asks where unhidden files go: back to where they were hidden from (originalFolder, or each
 * file's own origin when it is "") or into the app's restore folder on the storage. The answer
 * goes to callback as (toOriginal, folder).
 */
public class UnHideFileConfirmDialog extends Dialog {
    public final String originalFolder;
    public final String restoreFolder;
    public final Function2 callback;
    public final RadioButton originalRadio;
    public final RadioButton restoreRadio;

    public UnHideFileConfirmDialog(Activity activity, String originalFolder, Function2 callback) {
        super(activity);
        // Null is stored as "", so the visibility check and the callback both see a single value
        // for "no folder".
        this.originalFolder = originalFolder != null ? originalFolder : "";
        // A directory named by a string resource, directly under the external storage root; it is
        // only computed here.
        this.restoreFolder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.pr)).getAbsolutePath();
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_unhide_confirm);
        originalRadio = (RadioButton) findViewById(R.id.unhide_original_radio);
        restoreRadio = (RadioButton) findViewById(R.id.unhide_restore_radio);
        TextView originalPath = (TextView) findViewById(R.id.unhide_original_path);
        TextView restorePath = (TextView) findViewById(R.id.unhide_restore_path);
        originalPath.setText(this.originalFolder);
        originalPath.setVisibility(TextUtils.isEmpty(this.originalFolder) ? View.GONE : View.VISIBLE);
        restorePath.setText(restoreFolder);
        originalRadio.setChecked(true);
        // Each radio clears the other on click, so exactly one stays ticked. Tapping a radio that
        // is already ticked leaves it ticked.
        originalRadio.setOnClickListener(v -> restoreRadio.setChecked(false));
        restoreRadio.setOnClickListener(v -> originalRadio.setChecked(false));
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            // Dismissing first means the dialog is gone before the callback runs, whatever the
            // callback then opens.
            dismiss();
            boolean toOriginal = originalRadio.isChecked();
            // The folder always matches the flag: (true, originalFolder) or (false,
            // restoreFolder). For example, with the original radio ticked and no folder given, the
            // callback gets (true, "").
            callback.invoke(Boolean.valueOf(toOriginal), toOriginal ? this.originalFolder : restoreFolder);
        });
    }
}
