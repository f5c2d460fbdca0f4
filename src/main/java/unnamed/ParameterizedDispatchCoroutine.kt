package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class ParameterizedDispatchCoroutine(
    private val target: LazyListState,
    private val x: Int,
    private val y: Int
) : suspend (FloatTransform) -> Unit {
    /**
     * The scope is ignored, and target.requestScrollToItem always gets the x and y fixed at construction.
     */
    override suspend fun invoke(scope: FloatTransform) {
        target.requestScrollToItem(x, y)
    }
}
