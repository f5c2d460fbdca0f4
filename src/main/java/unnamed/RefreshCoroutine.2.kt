package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the scope it is given and only calls state.onRefresh.
 */
class RefreshCoroutine(val state: EnquiryDetailsState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onRefresh()
    }
}
