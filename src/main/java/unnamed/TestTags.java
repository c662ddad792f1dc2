/*
 * Holds one Compose semantics key, TestTagsAsResourceId, whose values merge using
 * PropertyMergeFunction.KEEP_BOOLEAN.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class TestTags {
   public static final SemanticsPropertyKey TestTagsAsResourceId;

   static {
      TestTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", PropertyMergeFunction.KEEP_BOOLEAN);
   }
}
