/*
 * Feature that wraps a resolved feature group and compares by that group object's identity, not by
 * its equals. It also provides a readable toString.
 */
package unnamed;

public final class SupportedFeature implements Feature {
   public final ObjectHolderAdapter resolvedFeatureGroup;

   public SupportedFeature(ObjectHolderAdapter resolvedFeatureGroup) {
      this.resolvedFeatureGroup = resolvedFeatureGroup;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      else if (!(other instanceof SupportedFeature))
         return false;
      else {
         SupportedFeature feature = (SupportedFeature)other;
         // Reference comparison: two wrappers are equal only when they hold the very same group
         // object.
         return this.resolvedFeatureGroup == feature.resolvedFeatureGroup;
      }
   }

   @Override
   public final int hashCode() {
      // Identical references give identical hash codes, so this agrees with equals. A null group
      // throws here.
      return this.resolvedFeatureGroup.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Supported(resolvedFeatureGroup=");
      builder.append(this.resolvedFeatureGroup);
      builder.append(')');
      return builder.toString();
   }
}
