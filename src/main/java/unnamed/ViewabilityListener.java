/*
 * Declares no members of its own; it only inherits those of Executable.
 */
package unnamed;

public interface ViewabilityListener extends Executable {
}
