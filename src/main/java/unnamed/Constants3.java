package unnamed;

public abstract class Constants3 {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      // reading AppConstants forces its static initialisation
      int base = AppConstants.DEFAULT;
   }
}
