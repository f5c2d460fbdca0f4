/*
 * Called with a throwable, a Unit and a coroutine context, and uses none of them beyond casting.
 * It stores the subscriber's value in the owning Mutex, then unlocks that Mutex with the same
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class StateUpdateHandler implements Function3 {

    public final Mutex owner;
    public final Mutex.StateFlowSubscriber state;

    public StateUpdateHandler(Mutex mutex, Mutex.StateFlowSubscriber state) {
        this.owner = mutex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object targetException, Object limit, Object annotations) {
        Throwable cause = (Throwable) targetException;
        Unit unit = (Unit) limit;
        CoroutineContext context = (CoroutineContext) annotations;
        // The value is written through the static Mutex.stateUpdater before unlock is called.
        Mutex.stateUpdater.set(owner, state.value);
        owner.unlock(state.value);
        return Unit.INSTANCE;
    }
}
