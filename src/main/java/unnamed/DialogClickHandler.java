/*
 * Routes dialog and view clicks to behaviour chosen by the kind byte set at construction, with
 * target cast to the type that kind expects. Kinds 0 and 1 handle a language list: picking an
 * index other than the stored one writes "language_index", applies the locale, sends a local
 * broadcast, finishes all activities and launches HomeActivity. Any other kind treats target as a
 * MultiAdapter holding a dialog and a callback. View clicks act only for kind 5.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

import com.talvelor.browser.setting.dialog.SearchEngineChooseDialog;

public final class DialogClickHandler implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Chooses both the branch taken and the cast applied to target, so kind and target must be
     * paired by the caller.
     */
    public final byte kind;
    public final Object target;

    public DialogClickHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kind 5: the OK button of the search engine sheet hands the chosen engine to the sheet's
     * callback and closes the sheet.
     */
    @Override
    public final void onClick(View view) {
        // View clicks with any other kind are ignored.
        if (this.kind == 5) {
            SearchEngineChooseDialog dialog = (SearchEngineChooseDialog) this.target;
            dialog.getOnEngineSelected().invoke(dialog.getSelectedEngine());
            dialog.dismiss();
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                FeatureSearchView featureSearchView = (FeatureSearchView) obj;
                // If the search view has no activity, the click does nothing and the dialog stays
                // open.
                if (featureSearchView.activity != null) {
                    dialog.dismiss();
                    // Picking the language already stored only closes the dialog, without
                    // restarting anything.
                    if (which != AppLockManager.getInstance(featureSearchView.activity).getLanguageIndex()) {
                        AppLockManager appLockManager = AppLockManager.getInstance(featureSearchView.activity);
                        Activity context2 = featureSearchView.activity;
                        appLockManager.getClass();
                        // The stored index is written before applyLocale runs, so the locale it
                        // applies can read the new choice.
                        LockPrefs.getInstance().writePref(context2, "language_index", which, true);
                        LanguageHelper.applyLocale(featureSearchView.activity.getApplicationContext());
                        LocalBroadcastManager.getInstance(featureSearchView.activity).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
                        // Finishing the open activities before launching HomeActivity means the
                        // home screen is the one shown after a language change.
                        TypedHolder.getInstance().finishAllActivities();
                        HomeActivity.launch(featureSearchView.activity);
                        break;
                    }
                }
                break;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                String extra = SettingsActivity.extraFromFakeIcon;
                dialog.dismiss();
                if (which != AppLockManager.getInstance(settingsActivity).getLanguageIndex()) {
                    AppLockManager.getInstance(settingsActivity).getClass();
                    LockPrefs.getInstance().writePref(settingsActivity, "language_index", which, true);
                    LanguageHelper.applyLocale(settingsActivity.getApplicationContext());
                    LocalBroadcastManager.getInstance(settingsActivity).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
                    TypedHolder.getInstance().finishAllActivities();
                    HomeActivity.launch(settingsActivity);
                    break;
                }
                break;
            default:
                // Any kind other than 0 or 1 lands here: primary is dismissed as a dialog and
                // secondary runs as a no-argument callback, in that order.
                MultiAdapter multiAdapter = (MultiAdapter) obj;
                ((AppDialog) multiAdapter.primary).dismiss();
                ((kotlin.jvm.functions.Function0) multiAdapter.secondary).invoke();
                break;
        }
    }
}
