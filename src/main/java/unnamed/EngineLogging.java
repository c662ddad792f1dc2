package unnamed;

import android.util.Log;

/** The log of the HTTP client engine. */
public final class EngineLogging {
    public static final Logger LOGGER = new Logger("io.ktor.client.engine");

    private EngineLogging() {
    }

    /** Writes trace messages under one tag to the Android log. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void trace(String message) {
            Log.v(this.tag, message);
        }
    }
}
