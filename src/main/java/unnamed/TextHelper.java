package unnamed;

import android.app.Activity;

import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Static helpers: snapshot states, blocking coroutine runs, a null default and the update prompt.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** A new snapshot state holding value; policy decides when a write counts as a change. */
    public static ParcelableMutableState mutableStateOf(Object value, MutationPolicy2 policy) {
        return new ParcelableMutableState(value, policy);
    }

    public static ParcelableMutableState createState(Object value, MutationPolicy2 policy) {
        return mutableStateOf(value, policy);
    }

    public static ParcelableMutableState stateOf(Object value, MutationPolicy2 policy) {
        return mutableStateOf(value, policy);
    }

    /** The click area a click on an ad element reports; null when the click carries no info. */
    public static ClickArea convert(ClickInfo info) {
        return info == null ? null : new ClickArea(info.area);
    }

    /** A new, empty snapshot state list. */
    public static StateList stateListOf() {
        return StateFactory.newStateList();
    }

    /** Runs the suspend block on context and blocks the calling thread until it returns. */
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static Object runBlockingDefault(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    public static String withDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Offers the update to version updateVersion from marketUrl. "update_version" records the offered
     * version so the same version is not offered again; "later" starts the count of launches that
     * pass before the next offer.
     */
    public static void showUpdateDialog(final Activity activity, String marketUrl, String title, String info,
            final int updateVersion) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        UpdateVersionDialog dialog = new UpdateVersionDialog(activity, String.valueOf(updateVersion), title, info,
                marketUrl, UpdateVersionDialog.MODE_OPTIONAL);
        dialog.listener = new UpdateVersionDialog.Listener() {
            @Override
            public void onUpdateClicked(UpdateVersionDialog d) {
                PrefsHelper.getPrefs(activity).edit().putInt("update_version", updateVersion).apply();
            }

            @Override
            public void onLaterClicked(UpdateVersionDialog d) {
                PrefsHelper.getPrefs(activity).edit().putInt("update_later_count", 1).apply();
            }
        };
        dialog.show();
    }
}
