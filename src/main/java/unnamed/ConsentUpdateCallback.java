package unnamed;

import android.content.Context;

/**
 * Called when the consent information has been updated at start: no consent form is pending any more, so
 * the consent step ends and the start goes on.
 */
public final class ConsentUpdateCallback {
    public final MessageHelper helper;
    public final Context context;
    public final ActionHandler handler;
    public final byte kind;

    public ConsentUpdateCallback(MessageHelper helper, Context context, ActionHandler handler, byte kind) {
        this.helper = helper;
        this.context = context;
        this.handler = handler;
        this.kind = kind;
    }
}
