/*
 * Extends PeriodIdBase with constructors that pass straight to the base. withValue derives a copy
 * that keeps index, subIndex, sequenceNumber and nextIndex but holds another value.
 */
package unnamed;

public final class TaggedValue extends PeriodIdBase {
	public TaggedValue(PeriodIdBase source) {
		super(source);
	}

	public TaggedValue(int index, long sequenceNumber, Object value) {
		super(index, sequenceNumber, value);
	}

	public TaggedValue(Object value) {
		super(value);
	}

	public TaggedValue(Object value, int index, int subIndex, long sequenceNumber, int nextIndex) {
		super(value, index, subIndex, sequenceNumber, nextIndex);
	}

	public TaggedValue(long sequenceNumber, Object value) {
		super(sequenceNumber, value);
	}

	public final TaggedValue withValue(Object value) {
		PeriodIdBase base;
		// An equal value reuses this object as the base, yet a new TaggedValue is still returned.
		if (this.value.equals(value)) {
			base = this;
		} else {
			long sequenceNumber = this.sequenceNumber;
			base = new PeriodIdBase(value, this.index, this.subIndex, sequenceNumber, this.nextIndex);
		}
		return new TaggedValue(base);
	}
}
