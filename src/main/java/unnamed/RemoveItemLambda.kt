package unnamed

import androidx.compose.runtime.DisposableEffectScope

internal class RemoveItemLambda(
    val holder: ComposableSaveableHolder,
    val key: Any
) : Function1<DisposableEffectScope, jO1> {
    override operator fun invoke(scope: DisposableEffectScope): jO1 {
        // The key is removed from holder.registeredKeys before the result is built.
        holder.registeredKeys.remove(key)
        return jO1(holder, key)
    }
}
