/*
 * Click-style action that starts a refresh coroutine for the captured enquiry state in the
 * captured scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final EnquiryDetailsState state;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, EnquiryDetailsState enquiryDetailsState) {
        this.scope = coroutineScope;
        this.state = enquiryDetailsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.state, null);
        // The coroutine is launched and the action returns right away without waiting for the
        // refresh.
        CoroutineBuilders.launchCoroutineDefault(this.scope, null, null, refreshCoroutine, 3);
        return Unit.INSTANCE;
    }
}
