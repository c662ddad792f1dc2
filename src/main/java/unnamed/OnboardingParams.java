package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One permission step of the guide: which permission it asks for, the settings screen that grants
 * it and, for the web guide, the vendor package, guide tag and language.
 * Passed to the guide screen as the "permissionIntent" extra.
 */
public class OnboardingParams implements Parcelable {
    /** 0 overlay, 1 protect (battery), 2 auto-start, 3 usage access. */
    public int permissionType;
    public Intent intent;
    /** -1 means no intent type has been set; -2 means the step only has a web guide. */
    public int intentType = -1;
    public int requestCode = -1;
    public String packageName;
    public String tag;
    public String requestTag;
    public String languageCode;
    public int stepType;
    public Intent fallbackIntent;
    public String fallbackName;
    /** The step's own web guide page, which the guide screen opens. */
    public String url;

    public OnboardingParams(int permissionType) {
        this.permissionType = permissionType;
    }

    /** Fields are read in the order writeToParcel writes them. */
    public OnboardingParams(Parcel source) {
        permissionType = source.readInt();
        intent = source.readParcelable(Intent.class.getClassLoader());
        intentType = source.readInt();
        requestCode = source.readInt();
        packageName = source.readString();
        tag = source.readString();
        requestTag = source.readString();
        languageCode = source.readString();
        stepType = source.readInt();
        fallbackIntent = source.readParcelable(Intent.class.getClassLoader());
        fallbackName = source.readString();
        url = source.readString();
    }

    /** Settings screen to open when the main one cannot be started, with its name. */
    public void setFallback(Intent fallbackIntent, String fallbackName) {
        this.fallbackIntent = fallbackIntent;
        this.fallbackName = fallbackName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(permissionType);
        dest.writeParcelable(intent, flags);
        dest.writeInt(intentType);
        dest.writeInt(requestCode);
        dest.writeString(packageName);
        dest.writeString(tag);
        dest.writeString(requestTag);
        dest.writeString(languageCode);
        dest.writeInt(stepType);
        dest.writeParcelable(fallbackIntent, flags);
        dest.writeString(fallbackName);
        dest.writeString(url);
    }

    public static final Creator<OnboardingParams> CREATOR = new Creator<OnboardingParams>() {
        @Override
        public OnboardingParams createFromParcel(Parcel in) {
            return new OnboardingParams(in);
        }

        @Override
        public OnboardingParams[] newArray(int size) {
            return new OnboardingParams[size];
        }
    };
}
