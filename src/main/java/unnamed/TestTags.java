package unnamed;

public abstract class TestTags {
   public static final SemanticsPropertyKey TestTagsAsResourceId;

   static {
      TestTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", PropertyMergeFunction.KEEP_BOOLEAN);
   }
}
