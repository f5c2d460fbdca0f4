/*
 * Runs a Callable and completes a TaskCompletionSource with its outcome.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final TaskCompletionSource future;
    public final Callable callable;

    public CallableRunnable(TaskCompletionSource future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Exceptions reach the task as thrown; other Throwables, such as Errors, are wrapped in a
        // RuntimeException first.
        try {
            this.future.setResult(this.callable.call());
        } catch (Exception e) {
            this.future.setException(e);
        } catch (Throwable throwable) {
            this.future.setException(new RuntimeException(throwable));
        }
    }
}
