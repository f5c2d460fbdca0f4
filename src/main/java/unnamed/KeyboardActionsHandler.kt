/*
 * Keyboard action callback for chat search: whichever action fires, it ignores the action scope
 * and launches a SourceCollector coroutine with handler on the given scope.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope as NKeyboardActionHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class KeyboardActionsHandler(val handler: ChatSearchStateHolder, val scope: CoroutineScope) : Function1<NKeyboardActionHandler, Unit> {

     override fun invoke(it: NKeyboardActionHandler) {
        CoroutineBuilders.launchCoroutineDefault(scope, null, null, SourceCollector(handler, null as Continuation<Any?>?), 3)
    }
}
