package unnamed;

import java.util.concurrent.TimeUnit;

/** The units a duration can be given in, smallest first, each with its TimeUnit. */
public enum xy1 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit a;

    xy1(TimeUnit timeUnit) {
        this.a = timeUnit;
    }
}
