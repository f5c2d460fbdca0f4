package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.RememberObserver

/**
 * A remembered DisposableEffect: [factory] runs in [effectScope] once the holder enters the composition, and the
 * [DisposableEffectResult] it returns is disposed when the holder leaves it.
 */
class EffectHolder(private val factory: (Any?) -> Any?) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = factory(effectScope) as? DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {
        // Never remembered, so there is nothing to dispose.
    }
}
