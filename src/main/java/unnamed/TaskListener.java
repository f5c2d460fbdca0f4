package unnamed;

/**
 * Listener that a finished play-services Task is handed to (ListenerDispatcher passes it on to its
 * TaskCallback on its executor).
 */
public interface TaskListener {
    void dispatchResult(com.google.android.gms.tasks.Task taskResult);
}
