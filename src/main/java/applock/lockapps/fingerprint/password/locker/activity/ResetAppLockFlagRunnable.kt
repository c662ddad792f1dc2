/*
 * Resets LockApplication.appLockFlag to false whenever it is run.
 */
package applock.lockapps.fingerprint.password.locker.activity

import applock.lockapps.fingerprint.password.locker.base.LockApplication

class ResetAppLockFlagRunnable : Runnable {
    override fun run() {
        LockApplication.appLockFlag = false
    }
}
