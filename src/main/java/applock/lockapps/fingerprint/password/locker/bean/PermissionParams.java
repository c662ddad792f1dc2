/*
 * Gathers the device details a permission-guide server lookup needs and turns them into a request
 * URL through toString. The constructor reads the default launcher, app and system language,
 * Android version and SDK level, manufacturer and device name once, so the URL reflects the state
 * when the object was built.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.net.URLEncoder;

import unnamed.LanguageHelper;
import unnamed.PermissionGuide;

public class PermissionParams extends BaseBean {

    public String home;// String package name of the current launcher, or null
    public String lang;
    public String lang_os;
    public String pkg;
    public String app_name;
    public String os;// String ex: 7.0.1
    public String os_sdk;// String ex: 24
    public String brand;// String ex: xiaomi

    public String device;

    public PermissionParams(String pkg, String app_name) {
        String home = null;
        try {
            //Get the current Home name
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo res = LockApplication.instance.getPackageManager().resolveActivity(intent, 0);
            // A resolved package of "android" is the system chooser shown when no default launcher
            // is set, so home stays null then; a null result throws inside the try and also leaves
            // home null.
            if (res.activityInfo != null && !res.activityInfo.packageName.equals("android")) {
                //Here is the current Home name: res.activityInfo.packageName
                home = res.activityInfo.packageName;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.home = home;

        this.lang = LanguageHelper.getLanguageCode(LockApplication.instance);
        this.lang_os = PermissionGuide.getSystemLanguage();

        this.pkg = pkg;
        this.app_name = app_name;
        this.os = Build.VERSION.RELEASE;
        this.os_sdk = Build.VERSION.SDK_INT + "";
        // Lowercased so the server sees one spelling; a missing manufacturer becomes an empty
        // string rather than null.
        String brand = Build.MANUFACTURER;
        if (TextUtils.isEmpty(brand)) {
            brand = "";
        } else {
            brand = brand.toLowerCase();
        }

        this.brand = brand;
        // Devices reporting "realme" are sent with the brand "oppo".
        if (TextUtils.equals("realme", brand)) {
            this.brand = "oppo";
        }

        String device = Build.DEVICE;
        if (TextUtils.isEmpty(device)) {
            device = "";
        } else {
            device = device.toLowerCase();
        }
        this.device = device;

    }

    @Override
    public String toString() {
        // Only app_name is URL-encoded, so "App Lock" becomes "App+Lock"; other values go in as
        // they are, and a null home appears as the text "null".
        String params = "permission.php?";
        return new StringBuffer().append(String.format("%s", PermissionGuide.SERVER_PREFIX))
                .append(params)
                .append("home=" + home)
                .append("&lang=" + lang)
                .append("&lang_os=" + lang_os)
                .append("&pkg=" + pkg)
                .append("&app_name=" + URLEncoder.encode(app_name))
                .append("&os=" + os)
                .append("&os_sdk=" + os_sdk)
                .append("&brand=" + brand)
                .append("&device=" + device)
                .toString();
    }
}
