package unnamed;

import android.content.Context;

/** The data source that TypedHolder makes for media of the app: the app context and the base source that media is read through. */
public final class ContextDataSource implements ReadableSource {
    public final Context context;
    public final ReadableSource baseDataSource;

    public ContextDataSource(Context context, ReadableSource baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }
}
