/*
 * Empty final subclass of AppUtils; it inherits everything and declares nothing.
 */
package unnamed;

public final class AdvancedWrapper extends AppUtils {
}
