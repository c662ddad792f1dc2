package unnamed;

import android.content.Context;

/** Starts a new image request from an existing one: it keeps the request it copies and the context to load in. */
public final class RequestConfigBuilder {
    public final ImageRequestConfig base;
    public final Context context;
    public Object data;

    public RequestConfigBuilder(ImageRequestConfig base, Context context) {
        this.base = base;
        this.context = context;
        this.data = base.data;
    }

    public RequestConfigBuilder data(Object data) {
        this.data = data;
        return this;
    }
}
