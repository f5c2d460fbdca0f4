/*
 * Hands each dispatch to an executor, so the work runs on whatever thread that executor chooses;
 * the clock, transport, guard and event store sit in public fields that the created task can reach
 * through this dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Dispatcher that runs each dispatch as a {@link DispatchTask} on the given executor.
 */
public final class ExecutorDispatcher implements Dispatcher {
    /**
     * Named after TransportRuntime rather than this class, so records land under that logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final Clock clock;
    public final TransportBackend transport;
    public final ExecutionGuard guard;
    public final TaskExecutor eventStore;

    public ExecutorDispatcher(
            Executor executor,
            Clock clock,
            TransportBackend transport,
            ExecutionGuard guard,
            TaskExecutor eventStore) {
        this.executor = executor;
        this.clock = clock;
        this.transport = transport;
        this.guard = guard;
        this.eventStore = eventStore;
    }

    @Override
    public final void dispatch(
            NamedBytesValue value,
            Callback callback,
            Completion completion) {
        // Completion is passed before callback, the reverse of this method's parameter order; the
        // task gets this dispatcher as its first argument.
        executor.execute(new DispatchTask(this, value, completion, callback));
    }
}
