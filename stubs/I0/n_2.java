// Stands in for I0.n_2: the Play Services Tasks Continuation that runs a runnable and yields a finished task.
package I0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class n_2 implements Continuation<Object, Task<Void>> {
    private final Runnable runnable;

    public n_2(Runnable runnable, int kind) {
        this.runnable = runnable;
    }

    @Override
    public Task<Void> then(Task<Object> previous) {
        runnable.run();
        return Tasks.forResult(null);
    }
}
