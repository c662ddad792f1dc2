/*
 * Saved state for a pager view. It adds a position int and an adapter Parcelable to the superclass
 * state. writeToParcel writes them, and the Parcel constructor reads them back in the same order.
 * CREATOR comes from a TaggedParcelCreator with tag 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends androidx.customview.view.AbsSavedState {

    public static final Parcelable.Creator<PagerSavedState> CREATOR =
            new TaggedParcelCreator((byte) 10);
  public int position;
    public Parcelable adapterState;
  public ClassLoader loader;

  public PagerSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    // A null loader falls back to this class's loader, and that loader is kept in the field. The
    // superState constructor leaves loader and adapterState null and position 0.
    if (loader == null) {
      loader = PagerSavedState.class.getClassLoader();
    }
    position = in.readInt();
    adapterState = in.readParcelable(loader);
    this.loader = loader;
  }

  public PagerSavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public final String toString() {
    return "FragmentPager.SavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " position=" + position + "}";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(position);
    dest.writeParcelable(adapterState, flags);
  }
}
