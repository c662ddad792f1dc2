package unnamed;

import android.content.Context;

/** Reaches the application context behind a context. */
public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** The application context, or context itself when it has none (e.g. the application). */
    public static Context applicationContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
