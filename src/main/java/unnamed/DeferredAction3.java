/*
 * Runnable that does one of two deferred jobs with a stored context and name, chosen by a mode
 * byte. Mode 0 runs ResultChecker.check. Any other mode passes the name and false to
 * LockPrefs.writePref, discarding anything it throws.
 */
package unnamed;

import android.content.Context;

public final class DeferredAction3 implements Runnable {

    public final byte mode;

    public final Context context;
    public final String name;

    public DeferredAction3(Context context, String name, byte mode) {

        this.mode = mode;

        this.context = context;
        this.name = name;
    }

    @Override
    public final void run() {
        final byte mode = this.mode;
        final String name = this.name;
        final Context context = this.context;

        switch (mode) {
            case 0: {
                ResultChecker.check(context, name);
                return;
            }
            default: {
                try {
                    LockPrefs.getInstance().writePref(context, StringUtils.decodeString("", ""), name, false);
                } catch (Throwable ignored) { }
                return;
            }
        }
    }
}
