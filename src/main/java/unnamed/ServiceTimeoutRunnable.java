/*
 * Logs that the task's intent took too long, naming its action, then completes the task's
 * completion source with null.
 */
package unnamed;

public final class ServiceTimeoutRunnable implements Runnable {

    public final ServiceIntentTask.IntentTask task;

    public ServiceTimeoutRunnable(ServiceIntentTask.IntentTask task) {

        this.task = task;

    }

    @Override
    public final void run() {
        Logger2.error("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
        task.completionSource.complete(null);
    }
}
