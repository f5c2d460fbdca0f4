/*
 * javax.inject Provider that builds a new ExecutorDispatcher on every get from five component
 * providers: an executor, a clock, a guard, an event store and a task executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class RepositoryProvider6 implements Provider {
    public final InstanceProvider<TaskExecutor> settingsProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<EventStore> storeProvider;
    public final GuardProvider tokenProvider;
    public final InstanceProvider<Clock> clockProvider;

    /**
     * Parameter order is executor, clock, guard, store, settings, which is neither the field order
     * nor anything the raw types check, so wiring code must keep to it exactly.
     */
    public RepositoryProvider6(InstanceProvider executorProvider, InstanceProvider clockProvider, GuardProvider tokenProvider,
                               InstanceProvider storeProvider, InstanceProvider settingsProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Every dependency is fetched again on each get, in the order shown.
        Executor backgroundExecutor = this.executorProvider.get();
        Clock clock = this.clockProvider.get();
        // The guard provider is untyped, so its result is cast to Guard here and a wrong type
        // fails with ClassCastException.
        Guard guard = (Guard) this.tokenProvider.get();
        EventStore repository = this.storeProvider.get();
        TaskExecutor progressInfo = this.settingsProvider.get();
        return new ExecutorDispatcher(backgroundExecutor, clock, guard, repository, progressInfo);
    }
}
