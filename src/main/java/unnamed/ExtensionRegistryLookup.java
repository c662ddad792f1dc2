/*
 * Checks once, at class load, whether the protobuf ExtensionRegistry class can be loaded.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
  public static final Class<?> extensionRegistryClass;

  static {
    Class<?> clazz = null;
    try {
      clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
    }
    // Null when the class is absent, so callers must check before use.
    extensionRegistryClass = clazz;
  }
}
