/*
 * Executor that runs each task by posting it to one Android Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Forces a NullPointerException for a null task before anything is posted.
        runnable.getClass();
        // post returns false when the handler's looper is exiting; the task is then rejected
        // rather than silently dropped.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(String.valueOf(this.handler) + " is shutting down");
        }
    }
}
