package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of two types, told apart by kind: 10 the saved state of a fragment pager
 * (PagerSavedState), 15 an SCTE-35 private command (PrivateCommand).
 */
public final class TaggedParcelCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public TaggedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 10:
                return new PagerSavedState(in, loader);
            case 15:
                return new PrivateCommand(in);
            default:
                throw new IllegalStateException("TaggedParcelCreator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new PagerSavedState[size];
            case 15:
                return new PrivateCommand[size];
            default:
                throw new IllegalStateException("TaggedParcelCreator kind " + kind);
        }
    }
}
