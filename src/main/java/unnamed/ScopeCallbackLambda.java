/*
 * Function0 that calls the showScreens function of the captured AppLinksHistoryStateHolder and
 * returns Unit; showScreens is read from the holder at call time, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeCallbackLambda implements Function0 {
    public final AppLinksHistoryStateHolder callback;

    public ScopeCallbackLambda(AppLinksHistoryStateHolder appLinksHistoryState) {
        this.callback = appLinksHistoryState;
    }

    @Override
    public final Object invoke() {
        this.callback.showScreens.invoke();
        return Unit.INSTANCE;
    }
}
