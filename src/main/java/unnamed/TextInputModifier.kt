package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier node that registers itself with its [TextInputModifierBase] while attached and keeps
 * the latest layout coordinates it was given.
 */
internal class TextInputModifier(
    @JvmField var manager: TextInputModifierBase,
    @JvmField var inputState: TextFieldController,
    @JvmField var layoutResult: DismissListener,
) : Modifier.Node(),
    LayoutAwareNode,
    ExtraLayerScope,
    NodeUpdateListener,
    TextInputModifierBase.HostProvider {
    override fun onNodeUpdated(r: androidx.compose.ui.node.NodeCoordinator) {
        // Holds the latest coordinates; null until the first update.
        layoutCoordinates.value = r
    }

    @JvmField
    val layoutCoordinates: MutableValueState<androidx.compose.ui.layout.LayoutCoordinates?> =
        StateFactory.mutableStateOf(null)

    val textInputSession: ActionCallbacks2
        get() = CompositionLocalReader.readCompositionLocal(this, CompositionLocals.actionCallbacksLocal) as ActionCallbacks2

    override fun getLayoutCoordinates(): NodeLayoutCoordinates? = layoutCoordinates.value as NodeLayoutCoordinates?

    /** The coordinates hosting the input session: the latest ones onNodeUpdated stored (set once the node is laid out). */
    override fun getHost(): androidx.compose.ui.layout.LayoutCoordinates = requireNotNull(layoutCoordinates.value)

    override fun x1() {
        // Only one node may be registered per manager; attaching a second throws
        // IllegalStateException.
        check(manager.modifierNode == null) { "Expected textInputModifierNode to be null" }
        manager.modifierNode = this
    }

    override fun y1() {
        // The manager is given this node so it can clear its own registration.
        manager.clearModifierNode(this)
    }
}
