/*
 * Three-argument function object that prepares the settings, item and dispatcher through HashUtil,
 * then applies its two stored ints to the settings.
 */
package unnamed;

public final class LockActionFunction extends vp3 implements bq2 {
	public final int secondArg;
	public final int firstArg;

	public LockActionFunction(int i, int i2) {
		super(3);
		this.firstArg = i;
		this.secondArg = i2;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		LockSettings settings = (LockSettings) p0;
		HashUtil.prepare(settings, (MediaItem) p1, (RememberEventDispatcher) p2);
		settings.update(firstArg, secondArg);
		return kotlin.Unit.INSTANCE;
	}
}
