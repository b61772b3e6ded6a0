package com.jaltetix.contentLoader;

import java.util.concurrent.FutureTask;

/**
 * The main difference between this class and normal one is that after we call submit their return Future
 * object and when we want to interact with this object after submit, we are able to get specific
 * method from our interface in case we want to delete some tasks, after interruption with the downloader thread
 */
class CustomFutureTask<V> extends FutureTask<V> implements MagazineComparison {
    /**
     * The cast in the constructor makes this wrapper accept only OneResourceTask runnables; any
     * other Runnable throws ClassCastException.
     */
    OneResourceTask oneResourceTask;

    CustomFutureTask(Runnable runnable, V result) {
        super(runnable, result);
        // Keeps the task so queued futures can be matched by magazine and paused after submission.
        oneResourceTask = (OneResourceTask) runnable;
    }

    @Override
    public boolean equalMagazineIds(String magazineId) {
        return oneResourceTask.equalMagazineIds(magazineId);
    }

    public void pauseTask() {
        oneResourceTask.pause();
    }
}
