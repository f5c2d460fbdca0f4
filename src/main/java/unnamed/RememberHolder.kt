package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The remembered holder of a rememberCoroutineScope scope: the scope is cancelled when the holder leaves the
 * composition (or is never remembered).
 */
class RememberHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }

    companion object {
        /** A new scope for the composition of [composer], a child of its apply context. */
        @JvmStatic
        fun coroutineScope(coroutineContext: EmptyCoroutineContext, composer: Composer): CoroutineScope =
            rememberCoroutineScopeInternal(coroutineContext, composer)
    }
}
