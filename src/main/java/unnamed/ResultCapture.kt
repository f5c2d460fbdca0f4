/*
 * On invoke, reads a composition local through the modifier node into the shared ref, for the
 * caller to read afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ResultCapture(
    private val result: Ref.ObjectRef<ProviderHolder4>,
    private val modifierNode: TrackingModifierNode
) : Function0<Unit> {
    override fun invoke() {
        result.element = CompositionLocalReader.readCompositionLocal(
            modifierNode, EmptyValueHolder.emptyValue
        )
    }
}
