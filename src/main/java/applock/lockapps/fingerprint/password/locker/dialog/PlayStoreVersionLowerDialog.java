package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Shown when the Play Store on the device is too old for the in-app purchase or update: its
 * button opens the Play Store's own page so the user can update it.
 */
public class PlayStoreVersionLowerDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public PlayStoreVersionLowerDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        findViewById(R.id.update_button).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_play_store_version_lower;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() != R.id.update_button) {
            return;
        }
        Context context = getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PLAY_STORE_PACKAGE));
        intent.setPackage(PLAY_STORE_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
