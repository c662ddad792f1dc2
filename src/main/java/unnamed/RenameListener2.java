package unnamed;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;

/** The confirm button of "delete this intruder photo": the photo shown is deleted off the main thread. */
public final class RenameListener2 implements DialogInterface.OnClickListener {
    public final IntruderDetailActivity activity;

    public RenameListener2(IntruderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ThreadUtils.getExecutor(-1).execute(new TaskRunnable(this, (byte) 3));
    }
}
