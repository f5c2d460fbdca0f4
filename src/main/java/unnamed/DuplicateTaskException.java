/*
 * Builds an exception whose message reports how a completed Play services Task ended and whose
 * cause is that task's exception, if it has one.
 */
package unnamed;

public final class DuplicateTaskException extends IllegalStateException {
    public static IllegalStateException fromTask(com.google.android.gms.tasks.Task<?> task) {
        // An incomplete task yields a plain IllegalStateException with a fixed message; it is
        // returned, not thrown.
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }

        String message;
        Exception exception = task.getException();

        // A stored exception takes priority, then success, then cancellation. Example: a
        // successful task with result 42 gives "Complete with: result 42" and a null cause.
        if (exception != null) {
            message = "failure";
        } else {
            boolean successful = task.isSuccessful();
            if (successful) {
                message = "result ".concat(String.valueOf(task.getResult()));
            } else if (task.isCanceled()) {
                message = "cancellation";
            } else {
                message = "unknown issue";
            }
        }
        return new DuplicateTaskException("Complete with: ".concat(message), exception);
    }

    public DuplicateTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
