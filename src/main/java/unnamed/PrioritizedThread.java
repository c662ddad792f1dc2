/*
 * Thread whose run behaviour is chosen by a mode fixed at construction. Mode 0 is a worker loop
 * over TaskQueue. Mode 1 runs its Runnable at priority 10, and mode 2 runs it and swallows
 * anything it throws. Any other mode, including the 3 set by the ThreadGroup constructor, parks at
 * priority 19 until interrupted.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class PrioritizedThread extends Thread {
    public final byte mode;

    /**
     * The name-only constructor selects the TaskQueue worker mode.
     */
    public PrioritizedThread(String name) {
        super(name);
        this.mode = (byte) 0;
    }

    public PrioritizedThread(Runnable runnable, String name, byte mode) {
        super(runnable, name);
        this.mode = mode;
    }

    public PrioritizedThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = (byte) 3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Fires due tasks until the queue reports itself idle
                while (true) {
                    try {
                        while (true) {
                            // The queue lock is held only while taking the next task, so fire runs
                            // unlocked and other threads can enqueue meanwhile.
                            ReentrantLock lock = TaskQueue.lock;
                            lock.lock();
                            TaskQueue task;
                            try {
                                task = ArrayUtils.awaitNext();
                                // Getting back TaskQueue.head clears it and ends the thread; this
                                // is the only way the loop exits.
                                if (task == TaskQueue.head) {
                                    TaskQueue.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // A null result means nothing was ready, so the loop just waits again.
                            if (task != null) {
                                task.fire();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
            case 1:
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
            case 2:
                try {
                    super.run();
                    return;
                } catch (Throwable e2) {
                    return;
                }
            default:
                android.os.Process.setThreadPriority(19);
                // wait needs this thread's monitor held. Because of the endless loop, only an
                // interrupt ends the thread; a notify just resumes waiting.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e3) {
                    }
                }
                return;
        }
    }
}
