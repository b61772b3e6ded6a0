/*
 * Runs the resource downloads of one MagazineItemTask at a time on a fixed pool of eight threads
 * fed from a TaskQueue. Starting a magazine first drains the queued and failed tasks back into the
 * previous item task, then starts the new one and submits its OneResourceTasks wrapped as
 * CustomFutureTask. Workers record their task in mRunningTasksList before running and drop it
 * afterwards. While paused they block in beforeExecute, and pause() and resume() also pause or
 * resume the tasks already running. Network events drive pause and resume, and failed resources
 * come back through the error callback into the queue's uncomplete list.
 */
package com.jaltetix.contentLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

class PoolExecutor extends ThreadPoolExecutor {

    private static final int THREAD_POOL_SIZE = 8;

    private boolean isPaused;
    private ReentrantLock mPauseLock = new ReentrantLock();
    private Condition mMutex = mPauseLock.newCondition();
    private TaskQueue<Runnable> mTaskQueue;
    private List<CustomFutureTask> mRunningTasksList = Collections.synchronizedList(new ArrayList<>());

    private boolean mNetworkAvailable = true;
    private volatile MagazineItemTask mCurrentMagazineItemTask;

    /**
     * Core and maximum size are both eight, so the pool never grows past that; 20 seconds is the
     * idle keep-alive.
     */
    PoolExecutor(TaskQueue<Runnable> queue) {
        super(THREAD_POOL_SIZE,
                THREAD_POOL_SIZE,
                20,
                TimeUnit.SECONDS,
                queue,
                new DownloadThreadsFactory());
        mTaskQueue = queue;
    }

    void startReadMagazine(MagazineItemTask magazineItemTask) {
        // The reset runs first, so the previous magazine's queued tasks move back to it before
        // this magazine's tasks enter the queue.
        resetCurrentState();
        mCurrentMagazineItemTask = magazineItemTask;
        // start may report the item finished right away when every resource was already cached at
        // construction.
        mCurrentMagazineItemTask.start(mMagazineItemTaskCallBack);
        executeTasks(magazineItemTask.mMagaineResUrls);
    }

    private MagazineItemTask.MagazineItemTaskCallBack mMagazineItemTaskCallBack = new MagazineItemTask.MagazineItemTaskCallBack() {

        @Override
        public void error(OneResourceTask currentTask, String errorMsg) {
            // A failed resource goes back into the TaskQueue's uncomplete list, which updateTasks
            // later drains.
            mTaskQueue.addUncompleteTask(new CustomFutureTask(currentTask, null));
        }
    };

    private void executeTasks(Collection<OneResourceTask> magaineResUrls) {
        for (OneResourceTask task : magaineResUrls) {
            CustomFutureTask customFutureTask = new CustomFutureTask(task, null);
            try {
                // A submission that throws is printed, and the loop moves on to the next resource.
                execute(customFutureTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reset current parameters such as: reference to current reference, update
     * current task queue and also clear current state of magazine item task.
     */
    private void resetCurrentState() {
        if (mCurrentMagazineItemTask != null) {
            // updateTasks refills the item's collection with its uncomplete and still-queued tasks
            // and empties the queue; stop drops its pending handler messages.
            mCurrentMagazineItemTask.updateTasks(mTaskQueue);
            mCurrentMagazineItemTask.stop();
            mCurrentMagazineItemTask = null;
        }
    }

    /**
     * Clean current state of RunningTasks. Just clear reference to cirrent item task
     * and stop current executing tasks.
     */
    void clearCurrentState() {
        // Used when no item tasks remain; running tasks are paused but not removed.
        mCurrentMagazineItemTask = null;
        interruptCurrentRunningTasks();
    }

    void pause() {
        mPauseLock.lock();
        try {
            isPaused = true;
            mTaskQueue.pause();
            // Running tasks need their own pause flag, because the gate in beforeExecute only
            // holds threads that have not yet begun a task.
            interruptCurrentRunningTasks();
        } finally {
            mPauseLock.unlock();
        }
    }

    void resume() {
        mPauseLock.lock();
        try {
            // While offline, resume leaves the pause in place; networkStateChanged resumes once
            // the network returns.
            if (!mNetworkAvailable || !isPaused)
                return;
            isPaused = false;
            mTaskQueue.resume();
            mMutex.signalAll();
            startCurrentRunningTasks();
        } finally {
            mPauseLock.unlock();
        }
    }

    @Override
    protected void beforeExecute(final Thread thread, final Runnable runnable) {
        super.beforeExecute(thread, runnable);
        // The task is recorded before the wait, so pauses and interrupts also reach a task still
        // blocked here.
        mRunningTasksList.add((CustomFutureTask) runnable);
        mPauseLock.lock();
        try {
            while (isPaused) {
                mMutex.await();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and leaves the wait, so the task then runs.
            thread.interrupt();
        } finally {
            mPauseLock.unlock();
        }
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        mPauseLock.lock();
        // Removal happens under the pause lock, so it does not interleave with pause() or
        // resume().
        mRunningTasksList.remove(r);
        mPauseLock.unlock();
    }

    private void interruptCurrentRunningTasks() {
        // A copy: a worker may add its task while the running ones are gone through.
        for (CustomFutureTask currentTask : new ArrayList<>(mRunningTasksList)) {
            currentTask.oneResourceTask.pause();
        }
    }

    private void startCurrentRunningTasks() {
        // A copy: a worker may add its task while the running ones are gone through.
        for (CustomFutureTask currentTask : new ArrayList<>(mRunningTasksList)) {
            currentTask.oneResourceTask.resume();
        }
    }

    void networkStateChanged(boolean isOnline) {
        // Stored first so that resume() below passes its network check.
        mNetworkAvailable = isOnline;
        // Going offline pauses and drops the item task's pending messages; coming back online
        // resumes any pause, including one set by pause(), and calls start on the item task again.
        if (!isOnline && !isPaused) {
            pause();
            if (mCurrentMagazineItemTask != null)
                mCurrentMagazineItemTask.stop();
        } else if (isOnline && isPaused) {
            resume();
            if (mCurrentMagazineItemTask != null)
                mCurrentMagazineItemTask.start(mMagazineItemTaskCallBack);
        }

    }

    public void interruptDownloadingTasks(String magazineId) {
        interruptTasks(mTaskQueue, magazineId);
        // Iterating a synchronized list requires holding its lock by hand.
        synchronized (mRunningTasksList) {
            interruptTasks(mRunningTasksList, magazineId);
        }
    }

    /**
     * Every element must be a CustomFutureTask, or the cast throws.
     */
    private void interruptTasks(Collection collection, String magazineId) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            CustomFutureTask current = (CustomFutureTask) iterator.next();
            // Matching tasks are cancelled and removed through the iterator. mRunningTasksList is
            // iterated while the caller holds its own lock.
            if (current.equalMagazineIds(magazineId)) {
                current.cancel(true);
                current.pauseTask();
                iterator.remove();
            }
        }
    }
}
