/*
 * Cancels a job at most once and lets other threads wait until cancellation callbacks finish.
 * Under the lock it marks the job canceled and running and takes the handle. Outside the lock it
 * runs the handle's cancel work. It then clears running and wakes all waiters, even if that work
 * threw.
 */
package unnamed;

@Deprecated
public final class CancelableJob {
    public boolean canceled;
    public PendingAction handle;
    public boolean running;

    public final void cancel() {
        PendingAction pendingAction;
        synchronized (this) {
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.running = true;
            // The handle is read under the lock, but its callbacks run after the lock is released,
            // so they never hold this monitor.
            pendingAction = this.handle;
        }
        try {
            if (pendingAction != null) {
                CancelAction action = pendingAction.action;
                // Without a custom action, the task is canceled first and onCancel runs second.
                if (action == null) {
                    pendingAction.task.cancel();
                    pendingAction.onCancel.run();
                } else {
                    action.run();
                }
            }
        } finally {
            // Wake up threads waiting for the cancellation to finish.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        }
    }
}
