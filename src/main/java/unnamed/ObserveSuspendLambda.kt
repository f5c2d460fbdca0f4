/*
 * Observes the given ViewHost through ViewHostImpl, passing an ObserveCallback built from the
 * Offset state and onComplete.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

internal class ObserveSuspendLambda(
    private val state: MutableValue<Offset>,
    private val onComplete: () -> Unit
) : suspend (ViewHost) -> Unit {
    override suspend fun invoke(observer: ViewHost) {
        ViewHostImpl.observe(observer, null, ObserveCallback(1, this.state, this.onComplete), 7)
    }
}
