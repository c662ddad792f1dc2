/*
 * Wraps an optional cancellation cause. The shared UNSET and CANCELLED instances, both with no
 * cause, are created at class load, or left null when zzo.d is true.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

import java.util.concurrent.CancellationException;

public final class ThrowableHolder {
  public static ThrowableHolder UNSET;
  public static ThrowableHolder CANCELLED;
  public final Throwable cause;

    static {
        if (zzo.d) {
            UNSET = null;
            CANCELLED = null;
        } else {
            UNSET = new ThrowableHolder(null);
            CANCELLED = new ThrowableHolder(null);
        }
    }

  public ThrowableHolder(CancellationException cause) {
    this.cause = cause;
  }
}
