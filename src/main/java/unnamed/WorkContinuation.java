/*
 * Holds a named batch of work requests with their ids and hands it to the work manager's task
 * executor. The constructor records each request's id in both id lists. When existingWorkPolicy is
 * 1, it refuses any request whose next-schedule-time override is set. enqueue, while enqueued is
 * false, creates an operation future, passes it to an EnqueueRunnable on the executor and stores
 * it. Otherwise it returns the future already stored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuation {
  static {
    Logger5.setTag("WorkContinuationImpl");
  }

  public final List work;

  public final String name;

  public final int existingWorkPolicy;

  public final ArrayList ids;

  public final ArrayList allIds;

  public final WorkManagerImpl workManagerImpl;

  public boolean enqueued;

  public ListenableFuture operationFuture;

  public WorkContinuation(WorkManagerImpl workManagerImpl, String name, int existingWorkPolicy, List work, int unused) {
    this.workManagerImpl = workManagerImpl;
    this.name = name;
    this.existingWorkPolicy = existingWorkPolicy;
    this.work = work;
    this.ids = new ArrayList(work.size());
    this.allIds = new ArrayList();

    for (int i = 0; i < work.size(); ++i) {
      // An override counts as set when it differs from Long.MAX_VALUE; if illegalArgument returns,
      // throw null still ends construction with a NullPointerException.
      if (existingWorkPolicy == 1 && ((WorkRequestSpec) work.get(i)).workSpec.nextScheduleTimeOverride != Long.MAX_VALUE) {
        Logger3.illegalArgument("Next Schedule Time Override must be used with ExistingPeriodicWorkPolicyUPDATE (preferably) or KEEP");
        throw null;
      }

      String id = ((WorkRequestSpec) work.get(i)).id.toString();
      this.ids.add(id);
      this.allIds.add(id);
    }
  }

  public static HashSet newIdSet(WorkContinuation workContinuation) {
    HashSet set = new HashSet();
    return set;
  }

  public final ListenableFuture enqueue() {
    if (!this.enqueued) {
      ListenableFuture listenableFuture =
          new ListenableFuture((byte) 2);
      // The runnable gets the same future that is stored below and returned to the caller.
      EnqueueRunnable enqueueRunnable = new EnqueueRunnable(this, listenableFuture);
      WorkManagerTaskExecutor workManagerTaskExecutor = this.workManagerImpl.taskExecutor;
      workManagerTaskExecutor.execute(enqueueRunnable);
      this.operationFuture = listenableFuture;
    } else {
      Logger5 logger = Logger5.get();
      String join = TextUtils.join(", ", this.ids);
    }
    return this.operationFuture;
  }
}
