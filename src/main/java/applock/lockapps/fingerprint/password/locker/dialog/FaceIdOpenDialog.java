package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;

/**
 * Shown before face unlock is turned on: face unlock needs a face enrolled in the system. "Go to
 * settings" asks {@link #listener} to open the security settings (runAction); the second button
 * tells it the face is already set up (dismissDialog), which turns face unlock on.
 */
public class FaceIdOpenDialog extends CommonBottomSheetDialog {

    public FaceIdOpenDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_face_id;
    }

    @Override
    public CharSequence getTitleText(Context context) {
        return context.getString(R.string.face_id_open_title);
    }

    @Override
    public CharSequence getMessage(Context context) {
        return context.getString(R.string.face_id_open_message);
    }

    @Override
    public String getPositiveButtonText(Context context) {
        return context.getString(R.string.go_to_set);
    }

    @Override
    public String getNegativeButtonText(Context context) {
        return context.getString(R.string.face_id_already_set);
    }
}
