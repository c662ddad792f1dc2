/*
 * Interface that joins DatabaseOpener and ConfigSource into one type and adds no members.
 */
package unnamed;

public interface CombinedCallback extends DatabaseOpener, ConfigSource {
}
