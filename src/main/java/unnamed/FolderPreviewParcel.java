package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vault folder handed to a screen through its arguments (key "om85K6fI"): the folder's id and
 * name, its view type and the extra text it carries. new FileGroup(id, name) rebuilds it.
 */
public final class FolderPreviewParcel implements Parcelable {
    public static final Creator<FolderPreviewParcel> CREATOR = new Creator<FolderPreviewParcel>() {
        @Override
        public FolderPreviewParcel createFromParcel(Parcel in) {
            return new FolderPreviewParcel(in);
        }

        @Override
        public FolderPreviewParcel[] newArray(int size) {
            return new FolderPreviewParcel[size];
        }
    };

    public final long id;
    public final String name;
    public final int viewType;
    public final String extra;

    public FolderPreviewParcel(FileGroup folder) {
        this.id = folder.id;
        this.name = folder.name;
        this.viewType = folder.viewType;
        this.extra = folder.extra;
    }

    private FolderPreviewParcel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.viewType = in.readInt();
        this.extra = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(viewType);
        dest.writeString(extra);
    }
}
