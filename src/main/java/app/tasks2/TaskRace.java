/*
 * Combines two Play services Tasks into one returned Task. The same continuation object is
 * attached to both inputs, and it runs inline on whichever thread completes each task.
 */
package app.tasks2;

import R2.p_2;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskRace {
    /**
     * Direct executor: it runs each continuation on the calling thread, with no hand-off.
     */
    public static final Executor executor = new Executor() { public void execute(Runnable r) { r.run(); } };

    // Both tasks feed a single completion source; the shared flag and cancellation token let only one outcome through.
    public static Task race(Task task, Task task2) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The completion source is bound to the token, so cancelling the source also cancels the
        // returned task.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        p_2 continuation = new p_2(taskCompletionSource, atomicBoolean, cancellationTokenSource, 4);
        // The single continuation instance is registered on both tasks, so both paths see the same
        // flag and token.
        task.continueWithTask(executor, continuation);
        task2.continueWithTask(executor, continuation);
        return taskCompletionSource.getTask(); }
}
