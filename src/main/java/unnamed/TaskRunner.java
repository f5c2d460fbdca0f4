/*
 * Function0 whose id selects one of three actions over two untyped operands; each branch casts
 * them to the types it expects, so a mismatched pairing throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunner implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ChatSearchStateHolder chatSearchStateHolder = (ChatSearchStateHolder) obj;
                // Launches a SourceCollector coroutine in the scope held in first, then refreshes
                // the search results with the UNREAD filter.
                CoroutineBuilders.launchCoroutineDefault((CoroutineScope) obj2, null, null, new SourceCollector(chatSearchStateHolder, null), 3);
                ChatSearchStateHolder.Companion.updateResults(chatSearchStateHolder, ChatFilter.UNREAD, 1);
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj2).invoke();
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                // Any id other than 0 or 1 lands here and sets the active tab to the given tab's
                // id.
                TabHeaderState tabHeaderState = (TabHeaderState) obj2;
                tabHeaderState.activeTab.setValue(((TabItem) obj).tabId);
                return Unit.INSTANCE;
        }
    }
}
