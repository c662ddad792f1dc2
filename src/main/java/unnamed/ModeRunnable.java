/*
 * Runs one of two actions on the target: mode 0 calls performPrimary, and any other mode calls
 * performSecondary.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
	public final byte mode;
	public final ActionTarget target;

	public ModeRunnable(ActionTarget target, byte mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
    public final void run() {
		byte the_mode = mode;
		ActionTarget dp = target;
		switch (the_mode) {
			case 0:
				dp.performPrimary();
				return;
			default:
				dp.performSecondary();
				return;
		}
	}
}
