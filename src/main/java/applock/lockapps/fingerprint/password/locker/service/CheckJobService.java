/*
 * Handles scheduled job 100 by broadcasting a start_next_job action to its own package, then
 * finishing at once.
 */
package applock.lockapps.fingerprint.password.locker.service;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class CheckJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // A null parameter set or any other job id is ignored.
        if (params == null || params.getJobId() != 100)
            return false;

        try {
            Intent intent = new Intent();
            intent.setPackage("applock.lockapps.fingerprint.password.locker");
            intent.setAction("applock.lockapps.fingerprint.password.locker.start_next_job");
            // Lets the broadcast reach the package's receivers even while it is in the stopped
            // state.
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // No work continues in the background, so the job ends here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the scheduler not to retry an interrupted job.
        return false;
    }
}
