package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * An APK file found by the junk scan. Its label and icon are read from the archive; the state
 * line (installed) is hidden unless the app of the APK is installed.
 */
public final class ApkItem implements JunkItem2 {
    public final String path;
    public final String name;
    public final long size;
    public final Drawable icon;
    public final boolean hideState;
    public boolean checked;

    public ApkItem(File file, PackageManager packageManager) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        String label = file.getName();
        Drawable archiveIcon = null;
        boolean installed = false;
        PackageInfo info = packageManager.getPackageArchiveInfo(path, 0);
        if (info != null && info.applicationInfo != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            label = String.valueOf(appInfo.loadLabel(packageManager));
            archiveIcon = appInfo.loadIcon(packageManager);
            try {
                packageManager.getPackageInfo(info.packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        this.name = label;
        this.icon = archiveIcon != null ? archiveIcon : packageManager.getDefaultActivityIcon();
        this.hideState = !installed;
        // An APK of an app that is already installed is checked for cleaning from the start.
        this.checked = installed;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int getCheckState() {
        return checked ? 1 : 0;
    }

    @Override
    public void setCheckState(int state) {
        checked = state == 1;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void bindParent(JunkItem2 parent) {
    }
}
