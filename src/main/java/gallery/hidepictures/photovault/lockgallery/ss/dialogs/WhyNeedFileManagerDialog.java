package gallery.hidepictures.photovault.lockgallery.ss.dialogs;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.MultiDelegate;

/**
 * Explains why the vault needs the file manager access, after the user came back from the setting
 * without granting it. The top button dismisses the sheet and runs {@link #delegate} (which opens
 * the setting again); close only dismisses it.
 */
public class WhyNeedFileManagerDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public MultiDelegate delegate;

    public WhyNeedFileManagerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_why_need_file_manager;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_button_top) {
            dismiss();
            if (delegate != null) {
                delegate.onStartAction();
            }
        } else if (id == R.id.dialog_close) {
            cancel();
        }
    }
}
