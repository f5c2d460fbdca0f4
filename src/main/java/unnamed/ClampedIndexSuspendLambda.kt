/*
 * Scrolls the picker back one item, clamped at 0, so at index 0 it stays at 0 rather than going to
 * -1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClampedIndexSuspendLambda(private val scope: PickerScopeImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val target = (scope.currentIndex() - 1).coerceAtLeast(0)
        PickerScope.scrollToIndex(scope, target)
    }
}
