/*
 * Dialog cancel callback for PrivateFolderActivity that branches on a mode byte fixed at
 * construction. Mode 0 logs an analytics event and tells the activity its instruction dialog
 * closed, and any other mode may finish the activity.
 */
package unnamed;

import android.content.DialogInterface;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener {

    public final byte mode;

    public final PrivateFolderActivity activity;

    public ActivityCancelListener(PrivateFolderActivity activity, byte mode) {

        this.mode = mode;

        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {

        final byte mode = this.mode;
        final PrivateFolderActivity activity = this.activity;
        switch (mode) {
            case 0: { // 说明弹窗关闭

                Analytics.logEvent("allfiles", "instruction_close_click");
                activity.onInstructionClosed();
                return;
            }
            default: { // 条件不满足时结束页面

                // Finishes when requestCount is below 1, or when the stored flag, read with
                // default true, is false; otherwise the activity stays open after the cancel.
                if (activity.requestCount < 1 || !VaultPreferences.getInstance().readBoolean(activity, "is_show_all_file_plan", true)) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
