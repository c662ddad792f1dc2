/*
 * Returns the network the system assigned to a running job, read from its JobParameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworks {

    public static Network getJobNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
}
