/*
 * Runs queued tasks strictly one after another. enqueue links the task back to this owner and
 * appends it. Each finishing task calls runNext through that link, and tasks execute on a
 * one-thread pool.
 */
package com.fn.adsdk.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor
implements TaskOwner {
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    public final ArrayDeque pending = new ArrayDeque();
    public QueuedTask current = null;

    public final void runNext() {
        this.current = (QueuedTask)this.pending.poll();
        QueuedTask queuedTask = this.current;
        if (queuedTask != null) {
            queuedTask.runOn(this.executor);
        }
    }

    public final void enqueue(QueuedTask queuedTask) {
        queuedTask.queue = this;
        this.pending.add(queuedTask);
        // A task is started here only when the executor is idle, and otherwise the running task's
        // completion pulls it.
        if (this.current == null) {
            this.runNext();
        }
    }
}
