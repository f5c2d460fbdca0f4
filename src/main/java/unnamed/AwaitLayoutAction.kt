/*
 * Suspends on the RecyclerView's awaitScrollIdle, then calls onLayout once that returns.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class AwaitLayoutAction(
    private val recyclerView: RecyclerView,
    private val onLayout: () -> Unit,
) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        this.recyclerView.awaitScrollIdle()
        this.onLayout()
    }
}
