/*
 * Makes resource-backed loaders and transcoders from one Resources object. build asks the registry
 * for a Uri-to-ParcelFileDescriptor loader and wraps it in a ResourceDecoder. transform wraps a
 * pooled resource in a ResourceTranscoder.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ResourceLoaderFactory implements ResourceFactoryRegistrar, ResourceTranscoderRegistrar {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public DataLoader build(MultiTypeHolder multiTypeHolder) {
        DataLoader loader = multiTypeHolder.getModelLoader(Uri.class, ParcelFileDescriptor.class);
        return new ResourceDecoder(this.resources, loader);
    }

    @Override
    public PooledResource transform(PooledResource pooledResource, com.bumptech.glide.load.Options loadOptions) {
        // A null input returns null instead of a transcoder around nothing.
        if (pooledResource == null) {
            return null;
        }
        return new ResourceTranscoder(this.resources, pooledResource);
    }
}
