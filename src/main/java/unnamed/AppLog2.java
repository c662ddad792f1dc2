package unnamed;

import android.util.Log;

/** Warnings of the caption reading code. */
public final class AppLog2 {
    private AppLog2() {
    }

    /** An SEI message was cut short or claimed more bytes than are left; the rest of the unit is skipped. */
    public static void warnMalformedSei() {
        Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
    }
}
