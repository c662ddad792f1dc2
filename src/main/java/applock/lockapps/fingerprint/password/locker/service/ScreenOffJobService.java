package applock.lockapps.fingerprint.password.locker.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Job 1001, scheduled by the lock service when the screen goes off and cancelled when it comes
 * on again: after a long time with the screen off, every app unlocked before locks again, and
 * so does the app itself.
 */
public class ScreenOffJobService extends JobService {
    public static final int JOB_ID = 1001;

    @Override
    public boolean onStartJob(JobParameters params) {
        if (params == null || params.getJobId() != JOB_ID) {
            return false;
        }
        LockService service = LockService.instance;
        if (service != null) {
            service.tempUnlocked.clear();
            service.unlockedPackages.clear();
            service.unlockTimes.clear();
            service.lastUnlockedPackage = null;
        }
        LockApplication.lastUnlockTime = 0L;
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
