/*
 * Holds one shared ThemeDownloadNativeAdHelper, created when the class is first loaded.
 */
package unnamed;

public abstract class DefaultHolder {
   public static final ThemeDownloadNativeAdHelper instance = new ThemeDownloadNativeAdHelper();
}
