/*
 * Rebuilds saved states from a parcel. Kind 3 hands the parcel to SparseParcelableState. Any other
 * kind reads a value and then a policy code and wraps them in a ParcelableMutableState, so the
 * reads must follow the order in which they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads saved states back from a parcel. Kind 0 makes a ParcelableMutableState (its value, then
 * its policy: 0 never equal, 1 structural, 2 referential); kind 3 a SparseParcelableState.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // With no class loader given, the value is read with the loader that loaded this class.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (kind == 3) {
            return new SparseParcelableState(parcel, classLoader);
        }
        ClassLoader loader = classLoader != null ? classLoader : StateCreator.class.getClassLoader();
        Object value = parcel.readValue(loader);
        // The policy code comes after the value in the parcel, so it has to be read second.
        int policyCode = parcel.readInt();
        MutationPolicy2 policy;
        if (policyCode == 0) {
            policy = MutationPolicy.neverEqualPolicy;
        } else if (policyCode == 1) {
            policy = EqualityPolicy.INSTANCE;
        } else if (policyCode == 2) {
            policy = ByteSerializerB.referentialEqualPolicy;
        } else {
            // A code outside 0 to 2, for example 5, stops the restore with an
            // IllegalStateException rather than picking a policy.
            throw new IllegalStateException("Unsupported MutableState policy " + policyCode + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same split as creation: kind 3 gives sparse states, and every
        // other kind gives mutable states.
        return kind == 3 ? new SparseParcelableState[size] : new ParcelableMutableState[size];
    }
}
