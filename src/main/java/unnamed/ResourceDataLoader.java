package unnamed;

import android.content.res.Resources;
import android.net.Uri;

/**
 * Loads a resource id through the URI of the resource ("android.resource://package/type/name"), which the URI
 * loader it wraps loads. Without a URI loader it gives no load data.
 */
public final class ResourceDataLoader implements DataLoader, NetworkLoader {
    public final Resources resources;
    public final Object uriLoader;

    public ResourceDataLoader(Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        int id = (Integer) model;
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + this.resources.getResourcePackageName(id) + '/'
                    + this.resources.getResourceTypeName(id) + '/' + this.resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (!(this.uriLoader instanceof DataLoader)) {
            return null;
        }
        return ((DataLoader) this.uriLoader).buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }
}
