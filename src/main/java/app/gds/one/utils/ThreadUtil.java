/*
 * Lazily creates a single ThreadUtil behind a synchronized getter. Its fixed pool of four threads
 * runs every Runnable passed to execute.
 */
package app.gds.one.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class ThreadUtil {
    private static ThreadUtil instance;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    public static synchronized ThreadUtil getInstance() {
        if (instance == null) {
            instance = new ThreadUtil();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
