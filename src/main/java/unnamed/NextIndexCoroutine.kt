package unnamed

import unnamed.PickerScopeImpl as CalendarState

class NextIndexCoroutine(val retryManager: CalendarState) : suspend (id0) -> Unit {
    override suspend fun invoke(scope: id0) {
        // Advances exactly one position past currentIndex(). The scope argument is unused.
        PickerScope.scrollToIndex(retryManager, retryManager.currentIndex() + 1)
    }
}
