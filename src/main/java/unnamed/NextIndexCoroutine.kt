package unnamed

class NextIndexCoroutine(val retryManager: CalendarState) : suspend (id0) -> Unit {
    override suspend fun invoke(scope: id0) {
        // Advances exactly one position past currentIndex(). The scope argument is unused.
        CalendarState.goToIndex(retryManager, retryManager.currentIndex() + 1)
    }
}
