/*
 * Suspend block that scrolls the chips view model's scope to the position in its current value
 * state, truncated to Int.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayLambda(private val param: ChipsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AddVideoViewModel.scrollToPosition(param.scope, param.valueState.value.toInt())
    }
}
