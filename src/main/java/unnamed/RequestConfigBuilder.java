package unnamed;

import android.content.Context;

/** Starts a new image request from an existing one: it keeps the request it copies and the context to load in. */
public final class RequestConfigBuilder {
    public final ImageRequestConfig base;
    public final Context context;
    public Object data;
    /** The size resolver of the new request; null keeps the copied request's. */
    public SizeResolver sizeResolver;
    /** The lifecycle and size resolver worked out for the request; null has build take the copied request's. */
    public androidx.lifecycle.Lifecycle resolvedLifecycle;
    public SizeResolver resolvedSizeResolver;
    /** The scale worked out for the request, 0 while none is; build keeps the copied request's scale. */
    public int resolvedScale;

    public RequestConfigBuilder(ImageRequestConfig base, Context context) {
        this.base = base;
        this.context = context;
        this.data = base.data;
    }

    /** A request like the copied one with this builder's data, size resolver and lifecycle. */
    public ImageRequestConfig build() {
        ImageRequestConfig b = this.base;
        ImageRequestConfig request = new ImageRequestConfig(this.context, this.data, b.target, b.bitmapConfig, b.width,
                b.transformations, b.cacheKey, b.scale, b.allowConversion, b.allowAnimation, b.diskCachePolicy,
                b.networkCachePolicy, b.memoryCachePolicy, b.placeholderImage, b.errorImage, b.fallbackImage,
                b.transitionFactory, b.memoryPolicy, b.parameters, b.maxSize,
                this.resolvedLifecycle != null ? this.resolvedLifecycle : b.lifecycle, b.dispatcher, b.decoder);
        request.sizeResolver = this.resolvedSizeResolver != null ? this.resolvedSizeResolver
                : this.sizeResolver != null ? this.sizeResolver : b.sizeResolver;
        return request;
    }

    public RequestConfigBuilder data(Object data) {
        this.data = data;
        return this;
    }
}
