package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Loads a string model through the URI it names, which the URI loader it wraps loads: a path starting with "/"
 * or a string without scheme is a file. kind tells the data the wrapped loader gives (0: file descriptors).
 */
public final class UriLoaderAdapter implements DataLoader {
    public final DataLoader uriLoader;
    public final byte kind;

    public UriLoaderAdapter(DataLoader uriLoader, byte kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    private static Uri parseUri(String model) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        if (model.charAt(0) == '/') {
            return Uri.fromFile(new File(model));
        }
        Uri uri = Uri.parse(model);
        return uri.getScheme() == null ? Uri.fromFile(new File(model)) : uri;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        Uri uri = parseUri((String) model);
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof String;
    }
}
