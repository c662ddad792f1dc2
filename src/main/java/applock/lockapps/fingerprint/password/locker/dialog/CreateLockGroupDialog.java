package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.CreateLockGroupClickListener;
import unnamed.DismissListener4;
import unnamed.MultiActionHandler;

/**
 * Shown when another lock group is asked for beyond the free one: more groups come with the
 * subscription. The upgrade button opens the subscription screen for the group screen held by
 * actionHandler.
 */
public class CreateLockGroupDialog extends BaseBottomSheetDialog {
    /** Mode of the subscription screen opened from here. */
    public static final int MODE = 3;
    /** Request code of the subscription screen opened from here. */
    public static final int requestCode = 1021;

    /** Its target is the LockGroupActivity that showed the dialog. */
    public MultiActionHandler actionHandler;

    public CreateLockGroupDialog(Context context, int style) {
        super(context, style);
        findViewById(R.id.dialog_close).setOnClickListener(new CreateLockGroupClickListener(this, (byte) 0));
        findViewById(R.id.dialog_confirm).setOnClickListener(new CreateLockGroupClickListener(this, (byte) 1));
        setOnDismissListener(new DismissListener4((byte) 0));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_create_lock_group;
    }
}
