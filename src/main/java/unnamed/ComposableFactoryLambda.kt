/*
 * Adapts three captured values into a function of a DisposableEffectScope that builds a
 * RemoveEntryDisposable from them, without using the scope argument.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

internal class ComposableFactoryLambda(
    private val animatableState: ListStateHolder<Any?>,
    private val item: Any,
    private val animatedSize: AnimatedSizeTransition<Any>
) : Function1<DisposableEffectScope, RemoveEntryDisposable> {
    override fun invoke(parent: DisposableEffectScope): RemoveEntryDisposable {
        return RemoveEntryDisposable(this.animatableState, this.item, this.animatedSize)
    }
}
