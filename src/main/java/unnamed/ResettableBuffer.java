/*
 * Frame base adding a timestamp and an end-of-stream marker; reset zeroes the flags, the time and
 * the marker.
 */
package unnamed;

public abstract class ResettableBuffer extends BaseFrame {

	public long timeUs;

	public boolean endOfStream;

	public void reset()
	{
		this.flags = 0;
		this.timeUs = 0L;
		this.endOfStream = false;
	}

	public abstract void onReset();

	public ResettableBuffer(byte kind) {
		super(kind);
	}

}
