/*
 * Disposable-effect callback that ignores its scope and returns a new InvokeRunnableAdapter built
 * from the stored DelegatingStorage.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class CreateRunnableAdapterLambda(

    private val factory: DelegatingStorage

): Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val r = InvokeRunnableAdapter(factory)
        return r
    }
}
