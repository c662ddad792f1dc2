package unnamed;

/**
 * Decodes two flags from an int mask, where a cleared bit means enabled.
 */
public abstract class ModeFlags {
   public final boolean firstEnabled;
   public final boolean secondEnabled;

   public ModeFlags(int flags) {
      // For example, flags 2 gives firstEnabled true and secondEnabled false; flags 0 enables
      // both.
      this.firstEnabled = (flags & 1) == 0;
      this.secondEnabled = (flags & 2) == 0;
   }
}
