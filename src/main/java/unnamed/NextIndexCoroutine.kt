/*
 * Coroutine body that scrolls the picker state one index past its current index. The scope is
 * unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.PickerScopeImpl as CalendarState

class NextIndexCoroutine(val retryManager: CalendarState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PickerScope.scrollToIndex(retryManager, retryManager.currentIndex() + 1)
    }
}
