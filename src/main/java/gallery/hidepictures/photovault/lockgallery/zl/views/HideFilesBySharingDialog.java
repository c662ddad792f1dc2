package gallery.hidepictures.photovault.lockgallery.zl.views;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A one-time tip for users who import often: files can also be hidden by sharing them to the app
 * from any gallery or file manager.
 */
public class HideFilesBySharingDialog extends BottomSheetDialog implements View.OnClickListener {
    public HideFilesBySharingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_hide_files_by_sharing);
        findViewById(R.id.dialog_button_top).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
