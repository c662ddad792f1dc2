/*
 * Observable value holder for a snapshot system. The value lives in a chain of ValueRecord entries
 * rooted at stateRecord, and reads and writes go through IdGenerator to pick the record that
 * belongs to the current snapshot. A write that the mutation policy deems equivalent to the
 * current value does nothing. Parceling stores the value plus a small code identifying one of
 * three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState implements Parcelable, TimelineVisitor, BooleanState {
    public static final Creator<ParcelableMutableState> CREATOR = new StateCreator((byte) 0);
    public final MutationPolicy2 policy;
    public ValueRecord stateRecord;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableMutableState(Object obj, MutationPolicy2 mutationPolicy2) {
        this.policy = mutationPolicy2;
        this.stateRecord = new ValueRecord(obj);
    }

    @Override
    public final Object getValue() {
        // Uses readableRecord and passes this object, unlike toString, which uses readRecord.
        return ((ValueRecord) IdGenerator.readableRecord(this.stateRecord, this, IdGenerator.currentSnapshot())).value;
    }

    @Override
    public final void setValue(Object obj) {
        ValueRecord stateRecord2 = (ValueRecord) IdGenerator.readRecord(this.stateRecord, IdGenerator.currentSnapshot());
        TaskNode record = stateRecord2;
        // Equivalent values are skipped entirely, so no record is touched and no write
        // notification is sent.
        if (!this.policy.equivalent(stateRecord2.value, obj)) {
            ValueRecord stateRecord3 = this.stateRecord;
            Outcome currentSnapshot;
            synchronized (IdGenerator.lock) {
                currentSnapshot = IdGenerator.currentSnapshot();
                if (currentSnapshot.isMutable()) {
                    currentSnapshot.recordModified(this);
                }
                int id = currentSnapshot.getId();
                // A record stamped with another snapshot's id is not overwritten in place. A fresh
                // overwritable record is created and stamped with the current id before the value
                // is stored.
                if (record.id != id) {
                    record = IdGenerator.newOverwritableRecord(stateRecord3, this);
                    record.id = id;
                    currentSnapshot.recordModified(this);
                }
                ((ValueRecord) record).value = obj;
            }
            // Notified only after the lock has been released.
            IdGenerator.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = "Only known types of MutableState's SnapshotMutationPolicy are supported";
        parcel.getClass();
        // Writes the value first, then the policy code: 0 for never-equal, 1 for EqualityPolicy, 2
        // for referential equality.
        parcel.writeValue(getValue());
        int i2;
        MutationPolicy neverEqualPolicy = MutationPolicy.neverEqualPolicy;
        MutationPolicy2 mutationPolicy2 = this.policy;
        if (mutationPolicy2.equals(neverEqualPolicy)) {
            i2 = 0;
        } else if (mutationPolicy2.equals(EqualityPolicy.INSTANCE)) {
            i2 = 1;
        } else {
            // Any other policy goes to Logger3.illegalArgument and returns before a code is
            // written.
            if (!mutationPolicy2.equals(ByteSerializerB.referentialEqualPolicy)) {
                Logger3.illegalArgument(str);
                return;
            }
            i2 = 2;
        }
        parcel.writeInt(i2);
    }

    @Override
    public final TaskNode getRoot() {
        return this.stateRecord;
    }

    @Override
    public final TaskNode resolve(TaskNode taskNode, TaskNode taskNode2, TaskNode taskNode3) {
        ValueRecord stateRecord2 = (ValueRecord) taskNode;
        ValueRecord stateRecord3 = (ValueRecord) taskNode2;
        ValueRecord stateRecord4 = (ValueRecord) taskNode3;
        Object obj = stateRecord3.value;
        Object obj2 = stateRecord4.value;
        if (this.policy.equivalent(obj, obj2)) {
            return taskNode2;
        }
        return null;
    }

    @Override
    public final void setRoot(TaskNode taskNode) {
        this.stateRecord = (ValueRecord) taskNode;
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) IdGenerator.readRecord(this.stateRecord, IdGenerator.currentSnapshot())).value + ")@" + hashCode();
    }
}
