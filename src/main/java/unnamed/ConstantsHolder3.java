/*
 * Exposes one shared ActivityRef of kind 7, created once when the interface is initialized.
 */
package unnamed;

public interface ConstantsHolder3 {

    ActivityRef DEFAULT_CONFIG = new ActivityRef((byte) 7);

}
