/*
 * Shared constant holding a CallbackBridge built from the byte value 18.
 */
package unnamed;

public interface Defaults {
    public static final CallbackBridge DEFAULT_VALUE = new CallbackBridge((byte) 18);
}
