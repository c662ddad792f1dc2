package unnamed;

import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

import com.zennolix.common.db.NewThemeInfoDb;

/**
 * Answers of the lock-group editor's dialogs, by kind: 0 the delete confirmation (the group is
 * removed and the editor closes), 1 and 2 the quit confirmations (the editor closes without
 * saving), 3 the restored draft of a recreated editor (onSaveState).
 */
public final class DialogAction implements Runnable, SaveStateCallback {
    public final CreateAndEditGroupActivity activity;
    public final byte kind;

    public DialogAction(CreateAndEditGroupActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            final LockGroupInfo group = activity.group;
            if (group != null) {
                final NewThemeInfoDb db = NewThemeInfoDb.getInstance(activity.getApplicationContext());
                ThreadUtils.getExecutor(-1).execute(() -> db.lockGroupDao().delete(group));
            }
        }
        activity.finishWithAnimation();
    }

    /**
     * Puts a saved draft back, in the order CreateAndEditGroupActivity.saveState wrote it. The
     * chosen apps stay in the editor's shared selectedApps list. A null draft leaves the editor
     * as it is.
     */
    @Override
    public void onSaveState(Bundle draft) {
        if (draft == null) {
            return;
        }
        CreateAndEditGroupActivity.lockType = draft.getInt(StringUtils.decodeString("", ""), -1);
        CreateAndEditGroupActivity.lockPassword = draft.getString(StringUtils.decodeString("", ""));
        CreateAndEditGroupActivity.showSavedHint = draft.getBoolean(StringUtils.decodeString("", ""), false);
        LockGroupCreateBinding binding = (LockGroupCreateBinding) activity.getBinding();
        binding.nameInput.setText(draft.getString(StringUtils.decodeString("", ""), ""));
        binding.hintInput.setText(draft.getString(StringUtils.decodeString("", ""), ""));
        binding.lockCheckBox.setChecked(draft.getBoolean(StringUtils.decodeString("", ""), false));
        binding.hideCheckBox.setChecked(draft.getBoolean(StringUtils.decodeString("", ""), false));
        activity.nameChanged = draft.getBoolean(StringUtils.decodeString("", ""), false);
        activity.appsMismatch = draft.getBoolean(StringUtils.decodeString("", ""), false);
        activity.updateUi();
    }
}
