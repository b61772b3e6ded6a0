package com.jaltetix.contentLoader;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Work queue of the download pool. While paused, workers get no new task, so queued tasks stay
 * here until resume, or until another magazine takes them back. Failed tasks are kept aside for
 * a retry.
 */
class TaskQueue<E> extends LinkedBlockingQueue<E> {

    /**
     * Filled from worker threads without the pause lock. It rejects null, so adding a null task
     * throws NullPointerException.
     */
    private final Queue<E> mUncompleteTasks = new ConcurrentLinkedQueue<>();
    private final ReentrantLock mPauseLock = new ReentrantLock();
    private final Condition mResumed = mPauseLock.newCondition();
    /**
     * Read and written only while holding mPauseLock.
     */
    private boolean isPaused;

    void pause() {
        mPauseLock.lock();
        try {
            isPaused = true;
        } finally {
            mPauseLock.unlock();
        }
    }

    void resume() {
        mPauseLock.lock();
        try {
            isPaused = false;
            // signalAll, so every worker waiting in awaitResume wakes, not just one.
            mResumed.signalAll();
        } finally {
            mPauseLock.unlock();
        }
    }

    void addUncompleteTask(E task) {
        mUncompleteTasks.add(task);
    }

    Queue<E> getUncompleteTasksQueue() {
        return mUncompleteTasks;
    }

    @Override
    public E take() throws InterruptedException {
        // The wait comes before the take, so a paused worker holds no task. A task taken before
        // the pause still runs.
        awaitResume();
        return super.take();
    }

    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        // The timeout starts only after resume. While paused, this call waits with no limit, so
        // idle workers do not time out.
        awaitResume();
        return super.poll(timeout, unit);
    }

    private void awaitResume() throws InterruptedException {
        // An interrupt while waiting for the lock or the signal ends the wait with
        // InterruptedException.
        mPauseLock.lockInterruptibly();
        try {
            // The loop covers spurious wakeups and a pause set again before the woken thread runs.
            while (isPaused) {
                mResumed.await();
            }
        } finally {
            mPauseLock.unlock();
        }
    }
}
