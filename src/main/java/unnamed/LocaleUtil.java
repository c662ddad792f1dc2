package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number rounding for the sizes shown to the user. */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /** value rounded half up to the given number of decimal places. */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
