/*
 * Each call builds a new AnchoredDragState from the query source, a handler wrapping the shared
 * handle and callback, and a default spec.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ClientProviderFactory<T, R>(
        val querySource: eA0,
        val handle: Ref.ObjectRef<T>,
        val callback: RequestsTileState<T, R>
) : () -> AnchoredDragState {

    override operator fun invoke(): AnchoredDragState {
        return AnchoredDragState(
                querySource,
                CraftsmenStateHandler(handle, callback),
                AnchoredDragSpec()
        )
    }
}
