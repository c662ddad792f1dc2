/*
 * One model loader whose behaviour the kind byte picks, with each constructor filling only the
 * fields its kind reads and leaving the rest null. Both buildLoadData and handles switch on kind
 * in the same way, and any kind other than 0 or 1 falls to the resource-id branch. The second
 * constructor's fetcherFactory is kept in owner, which kind 0 casts to FontLoader.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

/**
 * A model loader told apart by kind. Kind 0 loads "file:///android_asset/..." URIs through the fetcher its
 * {@link FontLoader} makes for the asset path. Kind 1 puts several loaders of one model under one: the first
 * of them that handles the model and gives load data is used. Kind 2 loads a resource id as its
 * "android.resource" URI through the URI loader.
 */
public final class ResourceDecoder implements DataLoader {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public final byte kind;
    public final List loaders;
    public final Object owner;
    public final AssetManager assets;
    public final Resources resources;
    public final DataLoader uriLoader;

    /**
     * Used for kind 1; every element of loaders must be a DataLoader, since both methods cast each
     * one.
     */
    public ResourceDecoder(List loaders, MultiTypeHolder owner, byte kind) {
        this.kind = kind;
        this.loaders = loaders;
        this.owner = owner;
        this.assets = null;
        this.resources = null;
        this.uriLoader = null;
    }

    public ResourceDecoder(AssetManager assets, Object fetcherFactory, byte kind) {
        this.kind = kind;
        this.loaders = null;
        this.owner = fetcherFactory;
        this.assets = assets;
        this.resources = null;
        this.uriLoader = null;
    }

    /**
     * Always kind 2, the resource-id loader; uriLoader must not be null for buildLoadData to reach
     * it.
     */
    public ResourceDecoder(Resources resources, DataLoader uriLoader) {
        this.kind = 2;
        this.loaders = null;
        this.owner = null;
        this.assets = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /**
     * Null when any of the three name lookups throws NotFoundException, such as for an id the
     * resources do not hold.
     */
    private Uri resourceUri(Integer id) {
        try {
            return Uri.parse("android.resource://" + this.resources.getResourcePackageName(id) + '/'
                    + this.resources.getResourceTypeName(id) + '/' + this.resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public LoadEntry buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        switch (this.kind) {
            case 0: {
                // Relies on the model's string starting with the prefix, as handles checks for a
                // Uri.
                String path = model.toString().substring(ASSET_PREFIX.length());
                return new LoadEntry(new ModelKey(model), ((FontLoader) this.owner).loadTypeface(this.assets, path));
            }
            case 1: {
                // Order decides the result: a loader that handles the model but gives null is
                // skipped, and the next one is tried.
                for (Object item : this.loaders) {
                    DataLoader loader = (DataLoader) item;
                    if (loader.handles(model)) {
                        LoadEntry entry = loader.buildLoadData(model, width, height, options);
                        if (entry != null) {
                            return entry;
                        }
                    }
                }
                return null;
            }
            default: {
                Uri uri = resourceUri((Integer) model);
                // A null uri gives null load data without calling the URI loader.
                return uri == null ? null : this.uriLoader.buildLoadData(uri, width, height, options);
            }
        }
    }

    @Override
    public boolean handles(Object model) {
        switch (this.kind) {
            case 0: {
                if (!(model instanceof Uri)) {
                    return false;
                }
                Uri uri = (Uri) model;
                List<String> segments = uri.getPathSegments();
                return "file".equals(uri.getScheme()) && !segments.isEmpty()
                        && "android_asset".equals(segments.get(0));
            }
            case 1: {
                // True as soon as any member handles the model, even if its buildLoadData later
                // gives null.
                for (Object item : this.loaders) {
                    if (((DataLoader) item).handles(model)) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return model instanceof Integer;
        }
    }
}
