/*
 * Wraps a model so that equality and hashing follow the model's own equals and hashCode. The
 * digest gets the bytes of the model's toString text.
 */
package unnamed;

import java.security.MessageDigest;

/** The cache key of a model that identifies itself: equal models give equal keys. */
public final class ModelKey implements CacheKey {
    public final Object model;

    public ModelKey(Object model) {
        // The model is rejected when null, so equals, hashCode and updateDigest can call it
        // without a check.
        if (model == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.model = model;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelKey && model.equals(((ModelKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + model + '}';
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Models whose toString texts match give the same digest bytes, encoded with the
        // interface's CHARSET.
        messageDigest.update(model.toString().getBytes(CHARSET));
    }
}
