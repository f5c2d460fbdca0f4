/*
 * Adapts a Function0 block to a FutureAdapter completer. attachCompleter adds a cancellation
 * listener to the completer's future, runs a CompleterTask for the block on the executor, and
 * returns the stored tag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutorResolver implements FutureAdapter.Resolver {
    public final TaskExecutor executor;
    public final String tag;
    public final Function0 block;

    public ExecutorResolver(TaskExecutor executor, String tag, Function0 block) {
        this.executor = executor;
        this.tag = tag;
        this.block = block;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        Intrinsics.checkNotNullParameter(completer, "completer");
        // The same AtomicBoolean goes to both CancelFlagListener and CompleterTask, so they share
        // one state.
        AtomicBoolean flag = new AtomicBoolean(false);
        CancelFlagListener listener = new CancelFlagListener(flag);
        DirectRunExecutor direct = DirectRunExecutor.INSTANCE;
        ListenableResult future = completer.future;
        // If the completer has no future, no listener is added, but the task is still submitted.
        if (future != null) {
            future.addListener(listener, direct);
        }
        CompleterTask task = new CompleterTask(flag, completer, block);
        ((TaskExecutorImpl) executor).execute(task);
        return tag;
    }
}
