/*
 * Holds a HomeActivity reference and declares nothing that uses it.
 */
package applock.lockapps.fingerprint.password.locker.activity

class ActivityHolder(private val activity: HomeActivity) {

}
