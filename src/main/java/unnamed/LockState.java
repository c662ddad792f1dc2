/*
 * Enumerates three lock-related states: LOCK, UNLOCK and NORMAL.
 */
package unnamed;

public enum LockState {
    LOCK, UNLOCK, NORMAL;
}
