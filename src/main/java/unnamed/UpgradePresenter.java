package unnamed;

import android.content.Context;

/**
 * The prompt state of the in-app upgrade: the counters it resets when a newer version shows up,
 * the interval between prompts and whether prompting is on. The values are kept in the upgrade
 * preferences of the application context; one instance serves the whole app (registry).
 */
public final class UpgradePresenter {
    public static final AdHelper registry = new AdHelper((byte) 27);
    public static volatile UpgradePresenter instance;

    public final Context context;
    public Integer sessionCount;
    public Integer launchCount;
    public Integer lastCount;

    public UpgradePresenter(Context context) {
        this.context = context;
    }

    public final void setInterval(int intervalMs) {
        PrefsCache.putIntAndApply(PrefsCache.keyMaterial.getPrefsHolder(context), "pi_upin", intervalMs);
    }

    public final void setEnabled(boolean enabled) {
        PrefsCache.keyMaterial.getPrefsHolder(context).prefs.edit().putBoolean("pb_upen", enabled).apply();
    }
}
