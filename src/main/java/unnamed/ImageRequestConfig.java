/*
 * Immutable bundle of settings for one image request: source data, target, bitmap config, size,
 * transformations, header cache key, scale, conversion and animation flags, three cache policies,
 * four dispatchers, callbacks, lifecycle and decoder. createRequest wraps an existing config and
 * its context in a RequestConfigBuilder. equals and hashCode give value semantics over the final
 * fields. The mutable sizeResolver takes part in neither, so setting it never changes equality or
 * hash.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ImageRequestConfig {

    public final Context context;
    public final Object data;
    public final DrawableListener target;
    public final Bitmap.Config bitmapConfig;
    public final int width;
    public final TransformationSet transformations;
    public final Headers cacheKey;
    public final ScaleSpec scale;
    public final boolean allowConversion;
    public final boolean allowAnimation;
    public final int diskCachePolicy;
    public final int networkCachePolicy;
    public final int memoryCachePolicy;
    public final CoroutineDispatcher placeholderImage;
    public final CoroutineDispatcher errorImage;
    public final CoroutineDispatcher fallbackImage;
    public final CoroutineDispatcher transitionFactory;
    public final CallbackRegistrar memoryPolicy;
    public final ResultProvider2 parameters;
    public final int maxSize;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final DispatcherSet dispatcher;
    public final DecoderSpec decoder;
    /** The size resolver set on this request, null when none was set. */
    public SizeResolver sizeResolver;

    public ImageRequestConfig(
        Context context,
        Object data,
        DrawableListener target,
        Bitmap.Config bitmapConfig,
        int width,
        TransformationSet transformations,
        Headers cacheKey,
        ScaleSpec scale, boolean allowConversion, boolean allowAnimation,
        int diskCachePolicy,
        int networkCachePolicy,
        int memoryCachePolicy,
        CoroutineDispatcher placeholderImage,
        CoroutineDispatcher errorImage,
        CoroutineDispatcher fallbackImage,
        CoroutineDispatcher transitionFactory,
        CallbackRegistrar memoryPolicy,
        ResultProvider2 parameters, int maxSize,
        androidx.lifecycle.Lifecycle lifecycle,
        DispatcherSet dispatcher,
        DecoderSpec decoder) {
        super();
        this.context = context;
        this.data = data;
        this.target = target;
        this.bitmapConfig = bitmapConfig;
        this.width = width;
        this.transformations = transformations;
        this.cacheKey = cacheKey;
        this.scale = scale;
        this.allowConversion = allowConversion;
        this.allowAnimation = allowAnimation;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.memoryCachePolicy = memoryCachePolicy;
        this.placeholderImage = placeholderImage;
        this.errorImage = errorImage;
        this.fallbackImage = fallbackImage;
        this.transitionFactory = transitionFactory;
        this.memoryPolicy = memoryPolicy;
        this.parameters = parameters;
        this.maxSize = maxSize;
        this.lifecycle = lifecycle;
        this.dispatcher = dispatcher;
        this.decoder = decoder;
    }

    /**
     * Reading config.context first makes a null config fail here, before any builder exists.
     */
    public static RequestConfigBuilder createRequest(
        ImageRequestConfig config
    ) {
        Context context = config.context;
        ImageRequestConfig builder = config;
        builder.getClass();
        return new RequestConfigBuilder(builder, context);
    }

    /**
     * Null-tolerant objectsEqual covers context, target, transformations, cacheKey, the four
     * dispatchers, memoryPolicy and decoder; data, scale, parameters, lifecycle and dispatcher are
     * compared with their own equals and must be non-null on this side.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageRequestConfig)) return false;
        ImageRequestConfig service = (ImageRequestConfig) other;
        return AppUtils3.objectsEqual(context, service.context) &&
               data.equals(service.data) &&
               AppUtils3.objectsEqual(target, service.target) &&
               bitmapConfig == service.bitmapConfig &&
               width == service.width &&
               EmptyList.INSTANCE.equals(EmptyList.INSTANCE) &&
               AppUtils3.objectsEqual(transformations, service.transformations) &&
               AppUtils3.objectsEqual(cacheKey, service.cacheKey) &&
               scale.equals(service.scale) &&
               allowConversion == service.allowConversion &&
               allowAnimation == service.allowAnimation &&
               diskCachePolicy == service.diskCachePolicy &&
               networkCachePolicy == service.networkCachePolicy &&
               memoryCachePolicy == service.memoryCachePolicy &&
               AppUtils3.objectsEqual(placeholderImage, service.placeholderImage) &&
               AppUtils3.objectsEqual(errorImage, service.errorImage) &&
               AppUtils3.objectsEqual(fallbackImage, service.fallbackImage) &&
               AppUtils3.objectsEqual(transitionFactory, service.transitionFactory) &&
               AppUtils3.objectsEqual(memoryPolicy, service.memoryPolicy) &&
               parameters.equals(service.parameters) &&
               maxSize == service.maxSize &&
               lifecycle.equals(service.lifecycle) &&
               dispatcher.equals(service.dispatcher) &&
                AppUtils3.objectsEqual(decoder, service.decoder);
    }

    /**
     * Every field except target is dereferenced, so hashing throws if any of them is null, even
     * where equals tolerates null; target contributes 0 when null.
     */
    public int hashCode() {
        int result = context.hashCode() * 31;
        result = (data.hashCode() + result) * 31;
        DrawableListener target = this.target;
        // 923521 is 31^4, the same as four ×31 steps that each add 0.
        result = (result + (target != null ? target.hashCode() : 0)) * 923521;
        // 961 is 31^2, two ×31 steps adding nothing.
        result = (bitmapConfig.hashCode() + result) * 961;
        // 29791 is 31^3; the +1 then adds a constant term ahead of the next ×31.
        result = ((StringFormatter.ordinalOf(width) + result) * 29791 + 1) * 31;
        transformations.getClass();
        // Only the TransformationSet class hash is used, not the instance, so two different sets
        // hash alike here; cacheKey contributes the array hash of its values.
        result = ((TransformationSet.class.hashCode() + result) * 31 + Arrays.hashCode(cacheKey.values)) * 31;
        // After scale's hash is folded in, HashUtil.combine mixes in true, allowConversion,
        // allowAnimation and true, each with factor 31.
        result = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(
                (scale.hashCode() + result) * 31, 31, true), 31, allowConversion), 31, allowAnimation), 31, true);
        result = (StringFormatter.ordinalOf(diskCachePolicy) + result) * 31;
        result = (StringFormatter.ordinalOf(networkCachePolicy) + result) * 31;
        result = (StringFormatter.ordinalOf(memoryCachePolicy) + result) * 31;
        result = (placeholderImage.hashCode() + result) * 31;
        result = (errorImage.hashCode() + result) * 31;
        result = (fallbackImage.hashCode() + result) * 31;
        result = (transitionFactory.hashCode() + result) * 31;
        result = (memoryPolicy.hashCode() + result) * 31;
        result = (parameters.hashCode() + result) * 31;
        result = (StringFormatter.ordinalOf(maxSize) + result) * 31;
        // -1807454463 is 31^8 wrapped to a 32-bit int, equal to eight ×31 steps that add 0.
        result = (lifecycle.hashCode() + result) * -1807454463;
        result = (dispatcher.hashCode() + result) * 31;
        // decoder's hash is added last, with no final ×31.
        return decoder.hashCode() + result;
    }
}
