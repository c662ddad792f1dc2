package debugpage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Debug page: how many launcher apps the device has, the apps the lock can guard. */
public final class DebugAppList {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Apps");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(launcher, PackageManager.MATCH_ALL);
        BodyFragment.line(out, "launcher apps", apps.size());
    }
}
