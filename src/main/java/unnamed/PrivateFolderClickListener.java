/*
 * Handles clicks for several controls of the private folder screen, with the action byte fixed at
 * construction choosing the behavior. Action 0 logs and moves on to hiding files, and action 1
 * builds and shows a bottom-sheet dialog explaining the file-manager access. Action 2 either
 * rechecks access or closes the screen, and any other value opens the all-files access settings.
 * Every branch works through the owning activity's fields and methods, sharing state such as
 * waitingForPermission and permissionDialog with it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.WhyNeedFileManagerDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

public final class PrivateFolderClickListener extends ViewClickBase {
    public final PrivateFolderActivity activity;

    public final byte action;

    public PrivateFolderClickListener(PrivateFolderActivity activity, byte action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        byte action = this.action;
        PrivateFolderActivity activity = this.activity;
        switch (action) {
            case 0: {
                Analytics.logEvent("vault_home", "vault_gotohide_click");
                if (StoragePermissions.hasAllFilesAccess()) {
                    // The permission prompt is hidden when all-files access is already granted,
                    // before the hide flow continues.
                    activity.findViewById(R.id.all_file_permission_layout).setVisibility(8);
                }
                activity.goToHide();
                return;
            }

            case 1: {
                activity.waitingForPermission = false;
                WhyNeedFileManagerDialog whyNeedFileManagerDialog = new WhyNeedFileManagerDialog(activity, R.style.BottomSheetDialog);
                ((TextView) whyNeedFileManagerDialog.findViewById(R.id.dialog_title)).setText(activity.getResources().getString(2131887649, activity.getString(2131886186)));
                // The description is a formatted string resource expected to hold five paragraphs
                // separated by blank lines.
                String description = activity.getResources().getString(2131887648, activity.getResources().getString(2131886186), activity.getResources().getString(2131886141));
                if (!TextUtils.isEmpty(description) && description.contains("\n\n")) {
                    try {
                        String[] split = description.split("\n\n");
                        // Only an exact five-way split fills the five text views; any other count,
                        // or an exception while filling them, leaves the layout's own text in
                        // place.
                        if (split != null && split.length == 5) {
                            ((TextView) whyNeedFileManagerDialog.findViewById(R.id.manager_dec_start)).setText(split[0]);
                            DisplayHelper displayHelper = DisplayHelper.getInstance();
                            TextView textView = (TextView) whyNeedFileManagerDialog.findViewById(R.id.manager_dec_message);
                            String str = split[1];
                            displayHelper.getClass();
                            // Paragraphs two and three get bold formatting through DisplayHelper,
                            // and paragraph five becomes a link to a fixed help page.
                            textView.setText(DisplayHelper.createBoldText(textView.getContext(), str, -1, true));
                            DisplayHelper displayHelper2 = DisplayHelper.getInstance();
                            TextView textView2 = (TextView) whyNeedFileManagerDialog.findViewById(R.id.manager_dec_explain1);
                            String str2 = split[2];
                            displayHelper2.getClass();
                            textView2.setText(DisplayHelper.createBoldText(textView2.getContext(), str2, -1, true));
                            ((TextView) whyNeedFileManagerDialog.findViewById(R.id.manager_dec_explain2)).setText(split[3]);
                            DisplayHelper displayHelper3 = DisplayHelper.getInstance();
                            TextView textView3 = (TextView) whyNeedFileManagerDialog.findViewById(R.id.manager_dec_link);
                            String str3 = split[4];
                            displayHelper3.getClass();
                            DisplayHelper.setLinkSpan(textView3, str3, "https://support.google.com/googleplay/android-developer/answer/10467955");
                        }
                    } catch (Exception exception) {
                    }
                }

                NestedScrollView nestedScrollView = (NestedScrollView) whyNeedFileManagerDialog.findViewById(R.id.manager_dec_scroll);
                // On tablets the scroll area is capped at 30 percent of the refreshed screen
                // height, e.g. a 2000 px screen gives 600 px.
                if (DisplayHelper.isTablet(activity)) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nestedScrollView.getLayoutParams();
                    DisplayHelper displayHelper = DisplayHelper.getInstance();
                    displayHelper.updateScreenMetrics(activity);
                    layoutParams.height = (int) (displayHelper.screenHeight * 0.3);
                    nestedScrollView.setLayoutParams(layoutParams);
                }

                // The top button and the close icon both use the dialog itself as their click
                // listener.
                whyNeedFileManagerDialog.findViewById(R.id.dialog_button_top).setOnClickListener(whyNeedFileManagerDialog);
                whyNeedFileManagerDialog.findViewById(R.id.dialog_close).setOnClickListener(whyNeedFileManagerDialog);
                // The dialog is kept on the activity and shown through that field.
                activity.permissionDialog = whyNeedFileManagerDialog;
                whyNeedFileManagerDialog.delegate = new MultiDelegate(activity, (byte) 7);
                whyNeedFileManagerDialog.setOnCancelListener(new ActivityCancelListener(activity, (byte) 0));
                activity.permissionDialog.show();
                return;
            }

            case 2: {
                // Access is rechecked only after at least one earlier request and while the
                // preference, which defaults to true, is still set; otherwise the screen finishes.
                if (activity.requestCount >= 1 && VaultPreferences.getInstance().readBoolean(activity, "is_show_all_file_plan", true)) {
                    activity.checkAccess();
                    activity.findViewById(R.id.layout_access_files).setVisibility(8);
                } else {
                    activity.waitingForPermission = false;
                    activity.finish();
                }
                return;
            }

            default: {
                // Marks on the activity that settings are being opened and the permission is not
                // yet handled, before the settings screen launches.
                activity.returningFromSettings = true;
                activity.permissionHandled = false;
                Analytics.logEvent("allfiles", "manage_grant_click");
                ConfigUtils.openAllFilesAccessSettings(activity);
                // Queues message 200 on the activity's handler to run 200 ms after the settings
                // screen has been launched.
                activity.handler.sendEmptyMessageDelayed(200, 200L);
                return;
            }
        }
    }
}
