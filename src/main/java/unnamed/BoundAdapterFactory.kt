/*
 * Disposable-effect callback that ignores its scope and wraps the stored owner and adapter in an
 * AdapterDisposeResult.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

internal class BoundAdapterFactory(
    val owner: ComposeState<Any>,
    val adapterRef: ComposeState<Any>.Adapter<Any, Any>,
) : (DisposableEffectScope) -> AdapterDisposeResult {

    override fun invoke(scope: DisposableEffectScope): AdapterDisposeResult = AdapterDisposeResult(owner, adapterRef)
}
