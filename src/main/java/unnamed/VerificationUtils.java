/*
 * Holds one static FanSlot created with a fixed tag string and shared by every user of this class.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final FanSlot logger = new FanSlot("PhoneskyVerificationUtils");
}
