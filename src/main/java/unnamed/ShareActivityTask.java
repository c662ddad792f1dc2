/*
 * Runs one of two actions on the share activity held in source.target. Kind 0 shows an error toast
 * with an icon and a string resource, then finishes the activity. Any other kind finishes and
 * removes every task of the app that getAppTasks lists.
 */
package unnamed;

import android.app.ActivityManager;

import gallery.hidepictures.photovault.lockgallery.zl.activities.DealWithShareActivity;

import java.util.List;

public final class ShareActivityTask implements Runnable {
    public final byte kind;
    public final TaskRunnable7 source;

    public ShareActivityTask(TaskRunnable7 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        TaskRunnable7 source = this.source;
        switch (kind) {
            case 0:
                DealWithShareActivity dealWithShareActivity = (DealWithShareActivity) source.target;
                AppUtils.showErrorToastWithIcon(dealWithShareActivity, dealWithShareActivity.getString(2131886310));
                dealWithShareActivity.finish();
                return;
            default:
                List<ActivityManager.AppTask> appTasks;
                try {
                    // Finish and remove every task of this app
                    ActivityManager activityManager = (ActivityManager) ((DealWithShareActivity) source.target).getSystemService("activity");
                    // A null task list ends the run without doing anything.
                    if ((appTasks = activityManager.getAppTasks()) != null) {
                        for (ActivityManager.AppTask appTask : appTasks) {
                            appTask.getTaskInfo().baseIntent.getComponent();
                            appTask.finishAndRemoveTask();
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
