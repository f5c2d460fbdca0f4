/*
 * Executor that forwards each command to an executor looked up through ServiceLocator.instance()
 * on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        ServiceLocator.instance().delegate.executor.execute(command);
    }
}
