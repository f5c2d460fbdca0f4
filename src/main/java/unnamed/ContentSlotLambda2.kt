/*
 * Measures a content slot by wrapping it in a scope that carries the provider and the incoming
 * packed constraints. It then subcomposes that scope's content through the provider and passes the
 * resulting items to measurePolicy with the same constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult

/**
 * Lambda object for the content slot's measure function.
 */
internal class ContentSlotLambda2(
    private val measurePolicy: MeasurePolicy2,
    private val contentSlot: ComposableLambda
) : (SlotProvider, Constraints) -> MeasureResult {
    override fun invoke(provider: SlotProvider, constraints: Constraints): MeasureResult {
        val packed = constraints.packed
        val scope = BoxConstraintsScope(provider, packed)
        val unit = Unit
        val content = ComposableContent2(contentSlot, scope)
        val list = provider.provideItems(unit, ComposableLambda(-1945019079, true, content))
        return measurePolicy.measure(provider, list, packed)
    }
}
