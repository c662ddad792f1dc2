/*
 * Adapts a transformation for single bitmaps to a drawable whose frames come from a frame loader.
 * The first frame is wrapped as a pooled resource, passed through the delegate, and the result is
 * handed to the frame loader together with the delegate. Equality, hashing and the disk-cache key
 * all come from the delegate alone, so two wrappers around equal delegates count as the same
 * transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformationWrapper implements ImageTransformation {
    public final ImageTransformation delegate;

    public BitmapTransformationWrapper(ImageTransformation delegate) {
        PageTracker.checkNotNull(delegate, "Argument must not be null");
        this.delegate = delegate;
    }

    @Override
    public final PooledResource transform(Context context, PooledResource resource, int outWidth, int outHeight) {
        ConstantStateDrawable drawable = (ConstantStateDrawable) resource.get();
        BitmapCache bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.state.frameLoader.firstFrame;
        ResourceTranscoder transcoder = new ResourceTranscoder(bitmapPool, firstFrame);

        ImageTransformation transformation = this.delegate;
        PooledResource transformed = transformation.transform(context, transcoder, outWidth, outHeight);
        // The temporary wrapper around the first frame is recycled only when the delegate returned
        // a different resource. When the delegate returns the wrapper itself, it is the resource
        // read on the next step and must stay alive.
        if (transcoder != transformed) {
            transcoder.recycle();
        }

        Bitmap transformedFrame = (Bitmap) transformed.get();

        drawable.state.frameLoader.setFrameTransformation(transformation, transformedFrame);

        // The original resource is returned rather than the transformed one, because the change is
        // stored in the frame loader's state.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    
    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapTransformationWrapper) {
            BitmapTransformationWrapper other = (BitmapTransformationWrapper) o;
            return this.delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
