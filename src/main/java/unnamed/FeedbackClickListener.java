/*
 * Handles a click for a dialog whose holder supplies an activity and a FeedbackView. Action 0 runs
 * view.b only after gating on the CAMERA permission, and any other action runs FeedbackView.d on
 * the activity. In every branch the dialog is dismissed afterwards, including right after a
 * permission request is sent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.FeedbackView;

import java.util.Arrays;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 takes the permission-gated view.b path, and any other value
     * takes FeedbackView.d.
     */
    public final byte action;
    public final PhotoSourceAction holder;
    public final ViewHolderState2 dialog;

    public FeedbackClickListener(PhotoSourceAction holder, ViewHolderState2 dialog, byte action) {
        this.action = action;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        byte action = this.action;
        ViewHolderState2 dialog = this.dialog;
        PhotoSourceAction holder = this.holder;

        switch (action) {
            case 0: {
                Activity activity = (Activity) holder.activity;
                FeedbackView view = (FeedbackView) holder.view;

                Context ctx = view.getContext();
                boolean declaresCamera = false;

                String[] requestedPermissions;
                try {
                    // Flag 4096 is PackageManager.GET_PERMISSIONS, which fills
                    // requestedPermissions with the manifest's uses-permission entries. A
                    // NameNotFoundException leaves declaresCamera false.
                    PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 4096);
                    if (packageInfo != null) {
                        requestedPermissions = packageInfo.requestedPermissions;
                    } else {
                        requestedPermissions = null;
                    }

                    if (requestedPermissions != null && requestedPermissions.length > 0) {
                        if (Arrays.asList(requestedPermissions).contains("android.permission.CAMERA")) {
                            declaresCamera = true;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // A runtime request is made only when the manifest lists CAMERA; otherwise view.b
                // runs straight away with no check.
                if (declaresCamera) {
                    // A nonzero result means not granted, since PERMISSION_GRANTED is 0. The
                    // request then goes out with code 1001 and view.b is not called here; the
                    // answer comes back through the activity's permission-result callback.
                    if (AppUtils2.checkPermissionCompat(view.getContext(), "android.permission.CAMERA") != 0) {
                        PermissionHelper.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1001);
                        dialog.dismiss();
                    } else {
                        view.b(activity);
                        dialog.dismiss();
                    }
                } else {
                    view.b(activity);
                    dialog.dismiss();
                }
                break;
            }
            default: {
                FeedbackView.d((Activity) holder.activity);
                dialog.dismiss();
                break;
            }
        }
    }
}
