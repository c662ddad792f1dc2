/*
 * Starts the job service and calls onStartJob with different parameters, checking which calls send
 * a broadcast. Job id 7 sends nothing, and job id 100 sends one start_next_job broadcast aimed at
 * this app's package. A null parameter adds nothing more, and each call returns false, which tells
 * the job scheduler that no work is still running.
 */
package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The scheduled job that wakes the lock service's chain: job 100 sends the next-job broadcast to this app. */
@RunWith(RobolectricTestRunner.class)
public class CheckJobServiceTest {
    private static JobParameters job(int id) {
        // Builds parameters with only the job id set and every other argument null, zero or false;
        // only the id matters to this test.
        return new JobParameters(null, null, id, null, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void job100BroadcastsTheNextJobToThisAppOnly() {
        CheckJobService service = Robolectric.setupService(CheckJobService.class);
        Application app = RuntimeEnvironment.getApplication();

        assertFalse(service.onStartJob(job(7)));
        assertTrue(Shadows.shadowOf(app).getBroadcastIntents().isEmpty());

        assertFalse(service.onStartJob(job(100)));
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("applock.lockapps.fingerprint.password.locker.start_next_job", sent.get(0).getAction());
        // The package on the intent limits the broadcast to receivers inside this app.
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
        assertFalse(service.onStartJob(null));
        // Broadcasts stay listed across calls, so a count that is still one shows that the null
        // call sent nothing.
        assertEquals(1, Shadows.shadowOf(app).getBroadcastIntents().size());
    }
}
