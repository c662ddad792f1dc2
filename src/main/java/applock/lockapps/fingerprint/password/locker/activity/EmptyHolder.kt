/*
 * Declares an empty class with no members or state.
 */
package applock.lockapps.fingerprint.password.locker.activity

class EmptyHolder {
}
