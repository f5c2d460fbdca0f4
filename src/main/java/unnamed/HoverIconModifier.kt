/*
 * Compose pointer node that sends a pointer icon to the pointer icon service. On the Main pass, an
 * event of type 4 marks the node as pressed and, unless a pressed descendant exists, applies the
 * icon of an ancestor found by IconSourceAncestorSearch or else its own icon. An event of type 5,
 * or any of the lifecycle callbacks, clears the pressed state and hands the icon to an ancestor
 * found by FallbackAncestorSearch, or passes null when none is found.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.jvm.internal.Ref

/**
 * Pointer input node that hands its [icon], or the icon of a matching ancestor, to the pointer icon service.
 */
class HoverIconModifier(
    var icon: ForcedOverrideTracker,
    var ignoreAncestors: Boolean,
) :
    androidx.compose.ui.Modifier.Node(),
    ValueProvider3,
    SessionOwner,
    ExtraLayerScope {
    val typeName = "androidx.compose.ui.input.pointer.PointerHoverIcon"
    override fun produce(): Any = typeName

    override fun W(
        event: PointerEvent,
        pass: DispatcherMain,
        bounds: Long,
    ) {
        if (pass == DispatcherMain.Main) {
            if (PointerEventTypes.same(event.type, 4)) {
                pressed = true
                onPointerPressed()
            } else if (PointerEventTypes.same(event.type, 5)) {
                onPointerReleased()
            }
        }
    }

    /**
     * Descendant checks read this flag through PressedTraversalCheck.
     */
    var pressed = false

    fun onPointerReleased() {
        // The guard makes release repeatable: k0, y1, z0 and h1 all end here, and only the first
        // call after a press does anything.
        if (!pressed) return
        pressed = false
        if (!z) return

        val ref = Ref.ObjectRef<HoverIconModifier?>()
        visitAncestors(this, FallbackAncestorSearch(ref))
        val ancestor = ref.element
        if (ancestor != null) {
            ancestor.applyAncestorIcon()
        } else {
            currentValueOf(ComposeRootRenderer.localPointerIconService)?.onEvent(null)
        }
    }

    fun onPointerPressed() {
        val checkAncestor = Ref.BooleanRef()
        checkAncestor.element = true

        // When ignoreAncestors is true the subtree check is skipped, so this node always applies
        // an icon when pressed.
        if (!ignoreAncestors) {
            // A pressed descendant takes precedence over this node's icon.
            visitSubtreeIf(this, PressedTraversalCheck(checkAncestor))
        }

        if (checkAncestor.element) {
            applyAncestorIcon()
        }
    }

    fun applyAncestorIcon() {
        val ref = Ref.ObjectRef<HoverIconModifier?>()
        visitAncestors(this, IconSourceAncestorSearch(ref))
        // An icon from a matching ancestor takes priority over this node's own icon.
        val pointerIcon = ref.element?.icon ?: icon
        currentValueOf(ComposeRootRenderer.localPointerIconService)?.onEvent(pointerIcon)
    }

    override fun k0() {
        onPointerReleased()
    }

    override fun y1() {
        onPointerReleased()
    }

    override fun z0() {
        k0()
    }

    override fun h1() {
        k0()
    }

    override fun c1(): Boolean = false

    override fun r0() {
    }
}
