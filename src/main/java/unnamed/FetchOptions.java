package unnamed;

import android.content.Context;

/** What a fetch of image data is made with: the context to read resources and content through. */
public final class FetchOptions {
    public final Context context;

    public FetchOptions(Context context) {
        this.context = context;
    }
}
