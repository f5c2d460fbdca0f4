/*
 * Runnable that passes one task result to the dispatcher's current callback.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
    public final com.google.android.gms.tasks.Task event;
    public final ListenerDispatcher dispatcher;

    public ListenerNotifier(ListenerDispatcher listenerDispatcher, com.google.android.gms.tasks.Task taskResult) {
        this.dispatcher = listenerDispatcher;
        this.event = taskResult;
    }

    @Override
    public final void run() {
        // The callback is read and invoked while holding dispatcher.lock; when it is null the
        // result is dropped without notice.
        synchronized (this.dispatcher.lock) {
            TaskCallback taskCallback = this.dispatcher.callback;
            if (taskCallback != null) {
                taskCallback.onComplete(this.event);
            }
        }
    }
}
