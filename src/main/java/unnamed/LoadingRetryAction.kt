/*
 * Each invocation flips the loading flag rather than setting it, then launches a range load in the
 * given scope with the invocation count, range and callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoadingRetryAction(
    val scope: CoroutineScope,
    val loadingState: MutableState<Boolean>,
    val source: CalendarState,
    val range: IntRange,
    val callback: CalendarMonthInfo
) : (Int) -> Unit {

    override fun invoke(invocationCount: Int) {
        loadingState.value = !loadingState.value
        launchCoroutineDefault(scope, null, null, LoadRangeCoroutine(source, invocationCount, range, callback, null), 3)
    }
}
