/*
 * Adds the "Settings" section: the version name and long version code from the package manager,
 * then two debug flags from different sources. One is AppLockManager's debug mode, the other the
 * raw is_debug_model preference.
 */
package debugpage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Debug page: the app's version and whether debug mode is on. */
public final class DebugSettings {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Settings");
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Written as "name (code)". getLongVersionCode also carries the high bits of the
            // version code.
            BodyFragment.line(out, "version", info.versionName + " (" + info.getLongVersionCode() + ")");
        } catch (PackageManager.NameNotFoundException e) {
            BodyFragment.line(out, "version", "unknown");
        }
        BodyFragment.line(out, "debug mode", AppLockManager.getInstance(context).isDebugMode());
        BodyFragment.line(out, "debug screen opened", LockPrefs.getInstance().readBoolean(context, "is_debug_model", false));
    }
}
