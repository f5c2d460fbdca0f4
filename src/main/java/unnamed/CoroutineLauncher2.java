/*
 * When invoked, launches a LoadingStateUpdater coroutine in the captured scope on the IO
 * dispatcher, handing it the callback, attachment and mutable state. It returns Unit right after
 * the launch and does not wait for the coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher2 implements Function0 {
    public final CoroutineScope scope;
    public final Function1 callback;
    public final Attachment attachment;
    public final MutableState state;

    public CoroutineLauncher2(CoroutineScope coroutineScope, Function1 function1, Attachment attachment, MutableState mutableValue) {
        this.scope = coroutineScope;
        this.callback = function1;
        this.attachment = attachment;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = DispatcherHolder.INSTANCE.getDispatcher();
        CoroutineDispatcher context = Dispatchers.getIO();
        LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(this.callback, this.attachment, this.state, null);
        // The launched job is not kept, so nothing here can cancel or await it.
        CoroutineBuilders.launchCoroutineDefault(this.scope, context, null, loadingStateUpdater, 2);
        return Unit.INSTANCE;
    }
}
