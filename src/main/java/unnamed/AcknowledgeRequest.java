package unnamed;

import android.content.Context;

/** A purchase to acknowledge, with the context to do it in and the logger of the billing steps. */
public final class AcknowledgeRequest {
    public final Context context;
    public final Object purchase;
    public final Logger logger;

    public AcknowledgeRequest(Context context, Object purchase, Logger logger) {
        this.context = context;
        this.purchase = purchase;
        this.logger = logger;
    }

    /** Records a billing step. */
    public interface Logger {
        void log(Context context, String message);
    }
}
