/*
 * This declares a HashMap subtype with no added fields, methods or overrides.
 */
package unnamed;

import java.util.HashMap;

public final class ThemeHashMap extends HashMap {
}
