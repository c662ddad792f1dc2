package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Serial task queues by key: the tasks of one key run one at a time, in order, on background threads. */
public final class TaskQueues {
    private final Map<TaskKey, TaskQueue> queues = new HashMap<>();

    public void enqueue(TaskKey key, Runnable task) {
        TaskQueue queue;
        synchronized (queues) {
            queue = queues.get(key);
            if (queue == null) {
                queue = new TaskQueue(ThreadUtils.getExecutor(-1), null, null);
                queues.put(key, queue);
            }
        }
        queue.enqueue(task);
    }
}
