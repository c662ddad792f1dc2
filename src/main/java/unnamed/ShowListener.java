/*
 * When a dialog is shown, hides its window's navigation bar for upgraded users unless
 * ConfigUtils.shouldShowNavBar asks for the bar. mode picks the target's type and dialog: 0 is a
 * FeatureSearchView and its languageDialog, 1 a SettingsActivity and its languageDialog, and any
 * other value a ViewPagerActivity and its dialog field. The target must match the mode, or the
 * cast fails.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

public final class ShowListener implements DialogInterface.OnShowListener {

    public final byte mode;
    public final Object target;

    public ShowListener(Object t, byte b) {
        mode = b;
        target = t;
    }

    public final void onShow(DialogInterface dialogInterface) {
        // Set to 1 when AppLockManager.isUpgradeUser holds; the bar is hidden only if i is 1 and
        // shouldShowNavBar returns false.
        int i = 0;
         switch (mode) {
            // Reached by every mode other than 0 and 1, though written first.
            default:
                ViewPagerActivity vpa = (ViewPagerActivity) target;
                AppLockManager.getInstance(vpa).getClass();
                if (AppLockManager.isUpgradeUser(vpa)) {
                    i = 1;
                }
                if (i != 0 && !ConfigUtils.shouldShowNavBar(((ViewPagerActivity) target))) {
                    Dialog dialog = ((ViewPagerActivity) target).dialog;
                    // The dialog and its window must exist; getClass throws on null before the bar
                    // is touched.
                    dialog.getClass();
                    Window window = dialog.getWindow();
                    window.getClass();
                    DisplayHelper.setWindowNavigationBarVisible(window, false);
                    break;
                }
                break;
            case 1:
                SettingsActivity sa = (SettingsActivity) target;
                String str = SettingsActivity.EXTRA_FROM_FAKE_ICON;
                AppLockManager.getInstance(sa).getClass();
                if (AppLockManager.isUpgradeUser(sa)) {
                    i = 1;
                }
                if (i != 0 && !ConfigUtils.shouldShowNavBar(((SettingsActivity) target))) {
                    DisplayHelper.setWindowNavigationBarVisible((
                        (SettingsActivity) target).languageDialog.getWindow(),
                        false);
                    break;
                }
                break;
             case 0:
                 FeatureSearchView fsv = (FeatureSearchView) target;
                 Activity activity = fsv.activity;
                 i = 0;
                 // With no activity the upgrade check cannot run, so nothing changes.
                 if (activity != null) {
                     AppLockManager instance = AppLockManager.getInstance(activity);
                     Activity activity2 = fsv.activity;
                     instance.getClass();
                     if (AppLockManager.isUpgradeUser(activity2)) {
                         i = 1;
                     }
                     if (i != 0 && !ConfigUtils.shouldShowNavBar(fsv.activity)) {
                         DisplayHelper.setWindowNavigationBarVisible((
                             (FeatureSearchView) target).languageDialog.getWindow(),
                             false);
                     }
                 }
                 break;
        }
    }
}
