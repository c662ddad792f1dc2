/*
 * Pairs a name with the elapsed-realtime timestamp, in milliseconds since boot, taken when the
 * object is constructed.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzpg;

public final class TimestampedName {
  public final String name;
  public final long startTime;


  public TimestampedName(zzpg measurement, String name) {
    this.name = name;
    DefaultClock defaultClock = (DefaultClock) measurement.p();
    // The clock is only null-checked; the time itself comes straight from
    // SystemClock.elapsedRealtime().
    defaultClock.getClass();
    this.startTime = SystemClock.elapsedRealtime();
  }
}
