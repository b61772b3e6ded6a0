package com.jaltetix.contentLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

/**
 * The download pool and its queue: paused they start nothing, resumed they go on, and failed
 * tasks wait aside for a retry.
 */
public class DownloadQueueTest {

    @Test
    public void pausedQueueHandsOutNothingAndKeepsFailedTasksAside() throws Exception {
        TaskQueue<Runnable> queue = new TaskQueue<>();
        Runnable queued = () -> { };
        Runnable failed = () -> { };
        queue.offer(queued);
        queue.addUncompleteTask(failed);

        queue.pause();
        Thread worker = new Thread(() -> {
            try {
                queue.take();
            } catch (InterruptedException ignored) {
            }
        });
        worker.start();
        worker.join(300);
        assertTrue(worker.isAlive());
        assertEquals(1, queue.size());

        queue.resume();
        worker.join(5000);
        assertFalse(worker.isAlive());
        assertTrue(queue.isEmpty());

        // The failed task was never handed to a worker; it waits for the magazine's next start.
        assertNull(queue.poll(100, TimeUnit.MILLISECONDS));
        assertSame(failed, queue.getUncompleteTasksQueue().peek());
    }
}
