/*
 * Counts down the given latch once per then or onResult call, letting a waiting thread proceed;
 * neither the task nor the result is inspected.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchContinuation implements Continuation, ResultCallback {
    public final CountDownLatch latch;

    public LatchContinuation(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }
    @Override
    public void onResult(Object z) {
        this.latch.countDown();
    }

    @Override
    public Object then(Task task) {
        this.latch.countDown();
        return null;
    }
}
