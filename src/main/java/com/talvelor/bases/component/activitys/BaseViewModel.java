package com.talvelor.bases.component.activitys;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the browser screens' view models. Database and file work of those screens runs one task
 * at a time on a shared background thread, in the order it was handed in.
 */
public class BaseViewModel extends ViewModel {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void runAsync(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void launch(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }
}
