package unnamed;

/**
 * Identifies a media period of the player: the period's uid (value), its ad group index (index,
 * -1 when it is not an ad), the ad's index in that group (subIndex), the window sequence number
 * and the index of the next ad group (nextIndex, -1 when none). Two ids are equal when all five
 * parts are equal.
 */
public class PeriodIdBase {
    public final Object value;
    public final int index;
    public final int subIndex;
    public final long sequenceNumber;
    public final int nextIndex;

    public PeriodIdBase(PeriodIdBase source) {
        this.value = source.value;
        this.index = source.index;
        this.subIndex = source.subIndex;
        this.sequenceNumber = source.sequenceNumber;
        this.nextIndex = source.nextIndex;
    }

    public PeriodIdBase(int nextIndex, long sequenceNumber, Object value) {
        this(value, -1, -1, sequenceNumber, nextIndex);
    }

    public PeriodIdBase(Object value) {
        this(-1L, value);
    }

    public PeriodIdBase(long sequenceNumber, Object value) {
        this(value, -1, -1, sequenceNumber, -1);
    }

    public PeriodIdBase(Object value, int index, int subIndex, long sequenceNumber, int nextIndex) {
        this.value = value;
        this.index = index;
        this.subIndex = subIndex;
        this.sequenceNumber = sequenceNumber;
        this.nextIndex = nextIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodIdBase)) {
            return false;
        }
        PeriodIdBase other = (PeriodIdBase) obj;
        return this.value.equals(other.value) && this.index == other.index && this.subIndex == other.subIndex
                && this.sequenceNumber == other.sequenceNumber && this.nextIndex == other.nextIndex;
    }

    @Override
    public final int hashCode() {
        return ((((((((this.value.hashCode() + 527) * 31) + this.index) * 31) + this.subIndex) * 31)
                + ((int) this.sequenceNumber)) * 31) + this.nextIndex;
    }
}
