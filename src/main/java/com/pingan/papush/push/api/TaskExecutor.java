/*
 * Runs push SDK work on a shared pool of two daemon threads. Tasks run at once or after a delay in
 * milliseconds.
 */
package com.pingan.papush.push.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Background threads for the SDK's network and storage work.
 */
public class TaskExecutor {
    /**
     * Two threads cap the work running at the same time. Daemon threads do not keep the process
     * alive.
     */
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "papush-task");
            t.setDaemon(true);
            return t;
        }
    });

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    /**
     * The delayed execute is the same as schedule.
     */
    public static void execute(Runnable task, long delayMillis) {
        schedule(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        POOL.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
