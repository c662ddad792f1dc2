/*
 * Static helpers for running work on the main thread, on one lazily started background
 * HandlerThread, and on cached executors. getExecutor keeps a two-level map from type to key to
 * executor under a lock, so each type gets one executor from ManagedThreadPool that is then
 * reused.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public abstract class ThreadUtils {

    public static Handler threadHandler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap executorCache;

    public static final int CPU_COUNT;

    static {
        executorCache = new HashMap<>();

        new ConcurrentHashMap<>();
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        new Timer();
    }

    public static ExecutorService getExecutor(int whatType) {
        // Every executor is stored under the fixed inner key 5, so each type's inner map holds at
        // most one executor.
        Integer key = 5;
        HashMap executorCache = ThreadUtils.executorCache;
        ExecutorService service;
        // Lookup and creation both happen inside one lock on the outer map, so two threads asking
        // for the same type get the same executor.
        synchronized (executorCache) {
            Map typeCache = (Map) executorCache.get(whatType);
            if (typeCache == null) {
                ConcurrentHashMap<Object, Object> hashMap = new ConcurrentHashMap<>();
                service = ManagedThreadPool.create(whatType);
                hashMap.put(key, service);
                executorCache.put(whatType, hashMap);
            } else {
                service = (ExecutorService) typeCache.get(key);
                if (service == null) {
                    service = ManagedThreadPool.create(whatType);
                    typeCache.put(key, service);
                }
            }
        }
        return service;
    }


    /** The handler of the background thread; see {@link #getThreadHandler()}. */
    public static Handler getHandler() {
        return getThreadHandler();
    }

    /**
     * Synchronized so the background thread is started at most once, and later calls return the
     * same handler.
     */
    public static synchronized Handler getThreadHandler() {
        HandlerThread handlerThread;
        if (threadHandler == null) {
            handlerThread = new HandlerThread("threadHandler");
            handlerThread.start();
            threadHandler = new Handler(handlerThread.getLooper());
        }

        return threadHandler;
    }

    /** The handler of the main thread. */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /** Same as {@link #runOnUiThread(Runnable)}. */
    public static void runOnMain(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {

            // On the main looper the runnable runs inline, possibly ahead of work already posted.
            // From any other thread it is posted to the main handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
    }

    /**
     * delayMillis is the delay in milliseconds before the task runs on the main thread.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        // Always posts the runnable, even when called from the main thread.
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
