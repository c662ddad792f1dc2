package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/** Tells what the temporary files of the junk list are; the button closes it. */
public class JunkTempFileDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public JunkTempFileDialog(Context context, int theme) {
        super(context, theme);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_junk_temp_file;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
