/*
 * Concrete WorkRequestSpec that passes an id, descriptor and tag set straight to its superclass.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidSetHolder extends WorkRequestSpec {
   public UuidSetHolder(UUID id, Descriptor descriptor, LinkedHashSet tags) {
      super(id, descriptor, tags);
   }
}
