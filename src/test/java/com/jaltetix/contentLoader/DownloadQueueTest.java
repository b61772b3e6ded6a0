package com.jaltetix.contentLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * The download pool and its queue: paused they start nothing, resumed they go on, and failed
 * tasks wait aside for a retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the download pool needs no app start
public class DownloadQueueTest {

    @Test
    public void pausedPoolRunsNoTaskUntilResumed() throws Exception {
        PoolExecutor executor = new PoolExecutor(new TaskQueue<>());
        try {
            // Pausing before execute makes the task wait in the queue instead of starting.
            executor.pause();
            // A task with no url completes as soon as it runs.
            CustomFutureTask<Object> task = new CustomFutureTask<>(new OneResourceTask("m1", "", null), null);
            executor.execute(task);
            // The task finishes the moment it runs, so a task that had started would be done well
            // within these 300 ms.
            Thread.sleep(300);
            assertFalse(task.isDone());

            executor.resume();
            // The timeout fails the test after 5 seconds if resuming never starts the task,
            // instead of hanging.
            task.get(5, TimeUnit.SECONDS);
            assertTrue(task.isDone());
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void pausedQueueHandsOutNothingAndKeepsFailedTasksAside() throws Exception {
        TaskQueue<Runnable> queue = new TaskQueue<>();
        Runnable queued = () -> { };
        Runnable failed = () -> { };
        queue.offer(queued);
        // The failed task goes into a separate queue of uncompleted tasks, not into the queue that
        // workers take from.
        queue.addUncompleteTask(failed);

        queue.pause();
        Thread worker = new Thread(() -> {
            try {
                queue.take();
            } catch (InterruptedException ignored) {
            }
        });
        worker.start();
        // The worker is still alive after 300 ms, which shows take() blocks while the queue is
        // paused. The size of 1 shows the queued task was not handed out.
        worker.join(300);
        assertTrue(worker.isAlive());
        assertEquals(1, queue.size());

        queue.resume();
        // After resume, the worker takes the queued task and ends, which empties the main queue.
        worker.join(5000);
        assertFalse(worker.isAlive());
        assertTrue(queue.isEmpty());

        // The failed task was never handed to a worker; it waits for the magazine's next start.
        assertNull(queue.poll(100, TimeUnit.MILLISECONDS));
        assertSame(failed, queue.getUncompleteTasksQueue().peek());
    }
}
