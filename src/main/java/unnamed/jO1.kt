package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose step of RemoveItemLambda's effect under its lost name: while [key] is composed it is
 * out of the holder's registered keys, and leaving the composition puts it back.
 */
internal class jO1(private val holder: ComposableSaveableHolder, private val key: Any) : DisposableEffectResult {
    override fun dispose() {
        holder.registeredKeys.add(key)
    }
}
