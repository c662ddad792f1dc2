/*
 * Keeps the set of registered module names and a comma-separated summary string that starts with
 * media3.common.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {

  public static String moduleInfo = "media3.common";

  public static final HashSet<String> registeredModules = new HashSet<>();

  public static synchronized void registerModule(String module) {
    // HashSet.add returns false for a duplicate, so registering "x" twice appends ", x" only once.
    // Synchronization keeps the set and the string in step.
    if (registeredModules.add(module)) {
      moduleInfo += ", " + module;
    }
  }
}
