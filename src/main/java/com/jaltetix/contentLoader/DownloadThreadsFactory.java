package com.jaltetix.contentLoader;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the download pool's worker threads: named, and at background priority so downloads do not
 * slow down the screen.
 */
class DownloadThreadsFactory implements ThreadFactory {
    /**
     * Numbers the threads download-1, download-2 and so on.
     */
    private final AtomicInteger mCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // Set inside the new thread, because setThreadPriority with no thread id applies to
            // the calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "download-" + mCount.incrementAndGet());
        // Daemon threads, so running downloads do not keep the process's JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
