package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.StrictMode;
import android.util.Log;

/**
 * kind selects the run behaviour. 0 is a pool worker, 1 a read loop and 2 a decode loop; any other
 * value invokes a Function0.
 */
public final class PriorityThread extends Thread {
	public final byte kind;
	public final Object target;

	/**
	 * Kind 3 has no Runnable, so run only invokes the action.
	 */
	public PriorityThread(Function0 action) {
		super();
		kind = 3;
		target = action;
	}

	public PriorityThread(PriorityThreadFactory factory, Runnable runnable, String name) {
		super(runnable, name);
		kind = 0;
		target = factory;
	}

	public PriorityThread(Object target, byte kind) {
		super("ExoPlayer:SimpleDecoder");

		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		byte kind = this.kind;
		switch (kind) {
			case 0: {
				// Niceness 9 is one step above THREAD_PRIORITY_BACKGROUND (10).
				android.os.Process.setThreadPriority(9);
				if (((PriorityThreadFactory) target).enableStrictMode) {
					// Any network access on this thread kills the process.
					StrictMode.setThreadPolicy((new
							StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
				}

				// Throwables from the task are swallowed, so the thread ends normally. They are
				// logged only if ERROR logging is enabled.
				try {
					super.run();
				} catch (Throwable e) {
					if (Log.isLoggable("GlideExecutor", 6)) {
						Log.e("GlideExecutor", "Request threw uncaught throwable", e);
					}
				}
				return;
			}
			case 1: {
				ReadLoop loop = (ReadLoop) this.target;

				try {
					// Runs until readNext returns false. An interrupt is not swallowed; it is
					// passed to throwIllegalStateFromCause.
					while (true) {
						if (!loop.readNext()) {
							break;
						}
					}
				} catch (InterruptedException e) {
					ObjectDispatcher.throwIllegalStateFromCause((Throwable) e);
				}

				return;
			}
			case 2: {
				MediaDecoder decoder = (MediaDecoder) this.target;

				try {
					while (true) {
						if (!decoder.decodeLoop()) {
							break;
						}
					}
				} catch (InterruptedException e) {
					ObjectDispatcher.throwIllegalStateFromCause((Throwable) e);
				}

				return;
			}
			default: {
				((Function0) this.target).invoke();
				return;
			}
		}
	}
}
