package gallery.hidepictures.photovault.lockgallery.ss.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.ConfigUtils;
import unnamed.DialogClickListener;
import unnamed.ViewClickHandler;

/**
 * Asks for access to all files so the vault can hide and show files. The grant button opens the
 * system setting (answered with {@link #requestCode}); close only dismisses the sheet.
 */
public class NewApplyFileManagerDialog extends BaseBottomSheetDialog {
    /** Request code of the all-files access setting opened from here. */
    public static final int requestCode = 100;

    public NewApplyFileManagerDialog(Context context) {
        super(context);
        final DialogClickListener grantLogger = new DialogClickListener(this);
        findViewById(R.id.dialog_button_top).setOnClickListener(v -> {
            grantLogger.onClick(v);
            dismiss();
            Activity activity = hostActivity;
            if (activity != null) {
                ConfigUtils.openAllFilesAccessSettings(activity);
            }
        });
        View close = findViewById(R.id.dialog_close);
        close.setOnClickListener(new ViewClickHandler(this, (byte) 9));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_apply_file_manager;
    }
}
