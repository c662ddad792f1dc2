/*
 * Carries one permission request between components: which of four permission kinds it is, the
 * Intent that opens its settings screen, an intent type, and an optional guide URL. It travels as
 * a Parcel, and its guide URL can be picked from Intent extras named by a "tag" string list.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class PermissionIntent implements Parcelable {
    public static final int OVERLAY_TYPE = 0; //Floating permissions
    public static final int PROTECT_APP_TYPE = 1; //Protect app permissions
    public static final int AUTO_START_TYPE = 2; //Auto-start permissions
    public static final int USAGE_ACCESS = 3; //Usage access permission

    public int permissionType;
    public Intent intent;
    /**
     * Stays -1 until a caller assigns a type; it is written and read with the rest of the parcel.
     */
    public int intentType = -1;

    public String guideUrl;

    public PermissionIntent(int permissionType) {
        this.permissionType = permissionType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, Intent, int, string;
     * changing one order without the other misreads every later field.
     */
    public PermissionIntent(Parcel source) {
        permissionType = source.readInt();
        intent = source.readParcelable(PermissionIntent.class.getClassLoader());
        intentType = source.readInt();
        guideUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void initGuideUrl(Intent intent) {
        initGuideUrl(intent, null);
    }

    /**
     * With a key, guideUrl is set only if that key appears in the "tag" list, otherwise it is left
     * unchanged; without a key, the first tag names the extra to read, so the list must hold at
     * least one entry. A missing "tag" list leaves guideUrl untouched.
     */
    public void initGuideUrl(Intent intent, String key) {
        List<String> strings = intent.getStringArrayListExtra("tag");
        if (strings != null) {
            if (!TextUtils.isEmpty(key)) {
                for (String s : strings) {
                    if (TextUtils.equals(s, key)) {
                        guideUrl = intent.getStringExtra(key);
                        return;
                    }
                }

            } else {
                String k = strings.get(0);
                guideUrl = intent.getStringExtra(k);
            }

        }

    }

    /**
     * True once guideUrl holds a non-empty string.
     */
    public boolean isHasWebGuide() {
        return !TextUtils.isEmpty(guideUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(permissionType);
        dest.writeParcelable(intent, flags);
        dest.writeInt(intentType);
        dest.writeString(guideUrl);
    }

    public static final Creator<PermissionIntent> CREATOR = new Creator<PermissionIntent>() {
        @Override
        public PermissionIntent createFromParcel(Parcel in) {
            return new PermissionIntent(in);
        }

        @Override
        public PermissionIntent[] newArray(int size) {
            return new PermissionIntent[size];
        }
    };
}
