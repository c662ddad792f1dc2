/*
 * Keys a cache by a Resources object together with a theme; two keys match only when both parts
 * are equal.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/** Identifies cached resources by the Resources object and theme they were loaded with. */
public final class ResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourcesKey)) {
            return false;
        }
        ResourcesKey other = (ResourcesKey) o;
        // Objects.equals lets two null themes match. The resources field is compared through its
        // own equals, so it must not be null.
        return resources.equals(other.resources) && Objects.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so keys that are equal land in the same
        // bucket.
        return Objects.hash(resources, theme);
    }
}
