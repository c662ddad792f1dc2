/*
 * An empty final subclass that adds nothing to DensityUtils.
 */
package unnamed;

public final class DefaultPrefsAdapter extends DensityUtils {
}
