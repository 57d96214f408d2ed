/*
 * Runs submitted runnables one after another on a delegate ExecutorService by chaining each onto
 * the Task from the previous submission. execute skips the chain and hands work straight to the
 * delegate, with no ordering.
 */
package app.tasks2;

import I0.n_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock;
    public final ExecutorService delegate;
    public Task tail;

    public SerialExecutor(final ExecutorService delegateExec) {
        this.lock = new Object();
        // Starting from an already completed task lets the first submission run at once.
        this.tail = Tasks.forResult(null);
        this.delegate = delegateExec;
    }

    // Chains the runnable after the previously submitted work.
    public final Task submit(final Runnable runnable) {
        // The lock makes reading and replacing tail one step, so two concurrent submitters cannot
        // chain onto the same tail.
        synchronized (this.lock) {
            tail = tail.continueWithTask(this.delegate, new n_2(runnable, 25));
            return tail;
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
