// Stands in for R2.p_2: the Play Services Tasks Continuation of TaskRace that passes the first outcome to the shared source.
package R2;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 implements Continuation<Object, Task<Void>> {
    private final TaskCompletionSource<Object> source;
    private final AtomicBoolean cancelledOnce;
    private final CancellationTokenSource cancellation;

    public p_2(TaskCompletionSource<Object> source, AtomicBoolean cancelledOnce, CancellationTokenSource cancellation, int kind) {
        this.source = source;
        this.cancelledOnce = cancelledOnce;
        this.cancellation = cancellation;
    }

    @Override
    public Task<Void> then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        } else if (cancelledOnce.getAndSet(true)) {
            cancellation.cancel();
        }
        return Tasks.forResult(null);
    }
}
