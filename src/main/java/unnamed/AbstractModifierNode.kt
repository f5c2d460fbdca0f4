/*
 * Base for modifier nodes that delegate to other nodes and also serve as the only element of their
 * own modifier chain. It fixes auto-invalidation and custom drawing to false and gives empty
 * defaults for semantics, node changes and item selection, so a subclass must supply only
 * measureContent; onClick is final and does nothing.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

abstract class AbstractModifierNode :
    DelegatingNode(),
    NodeChangeListener,
    ClickListener,
    ModifierMarker {
    final override val isAutoInvalidating: Boolean
        get() = false
    final override val hasCustomDraw: Boolean
        get() = false

    abstract fun measureContent(
        source: InputConnectionSource,
        runner: ContinuationRunner,
        selectionState: TextSelectionState,
        enabled: Boolean,
    )

    override fun applySemantics(sink: KeyValueSink) = Unit

    // Folding
    final override fun <R> fold(initial: R, operation: (R, Modifier.Element) -> R): R =
        operation(initial, this)

    final override infix fun then(other: Modifier): Modifier =
        ModifierUtils.chain(this, other)

    final override infix fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        ModifierPredicates.any(this, predicate)

    override fun onNodeChanged(node: androidx.compose.ui.node.NodeCoordinator) = Unit
    final override fun onClick() = Unit
    override fun onItemSelected(drawScope: DelegatingDrawScope) = Unit
}
