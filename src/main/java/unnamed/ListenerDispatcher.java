/*
 * Forwards a finished task to a callback: dispatchResult checks under the lock that a callback
 * exists and, if so, hands a ListenerNotifier for this dispatcher and task to the executor,
 * outside the lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements TaskListener {

    public final Executor executor;
    public final Object lock = new Object();
    public final TaskCallback callback;

    public ListenerDispatcher(Executor executor, TaskCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void dispatchResult(com.google.android.gms.tasks.Task taskResult) {
        synchronized (lock) {
            if (callback == null) {
                return;
            }
        }
        executor.execute(new ListenerNotifier(this, taskResult));
    }
}
