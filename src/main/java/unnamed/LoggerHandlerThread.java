/*
 * Background thread for a LogWriter: once its looper is ready it binds a Handler to that looper
 * with the writer as callback, then starts the writer.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class LoggerHandlerThread extends HandlerThread {

    public final LogWriter logger;
    public final byte mode;

    public LoggerHandlerThread(LogWriter logger, byte mode) {
        // Mode 1 names the thread AppLogU; every other mode gives AppLogS.
        super(mode != 1 ? "AppLogS" : "AppLogU");
        this.mode = mode;
        this.logger = logger;
    }

    @Override
    public final void onLooperPrepared() {
        // Mode 0 fills primaryHandler and any other mode, 1 included, fills secondaryHandler; this
        // runs on the new thread, so init runs there too.
        switch (mode) {
            case 0:
                LogWriter logger = this.logger;
                logger.primaryHandler = new Handler(getLooper(), logger);
                this.logger.init();
                break;
            default:
                LogWriter logger2 = this.logger;
                logger2.secondaryHandler = new Handler(getLooper(), logger2);
                this.logger.init();
                break;
        }
    }
}
