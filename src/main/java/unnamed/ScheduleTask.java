/*
 * A critical section handed to a SynchronizationGuard: it keeps the scheduler, context and event
 * until execute runs, and returns null because only its side effects count.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Run under the scheduler's guard: stores one event and asks for an upload of its context. */
public final class ScheduleTask implements SynchronizationGuard.CriticalSection<Object> {
    private final EventScheduler scheduler;
    private final TransportContext context;
    private final EventInternal event;

    public ScheduleTask(EventScheduler scheduler, TransportContext context, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        // Persisting before scheduling means the upload this asks for finds the event already in
        // the store; 1 is the attempt number passed for it.
        scheduler.store.persist(context, event);
        scheduler.workScheduler.schedule(context, 1);
        return null;
    }
}
