/*
 * Keeps a popup window placed next to the layout node this modifier is attached to.
 * onGloballyPositioned stores the node's coordinates in a state, and getAnchorOffset derives the
 * node's root position from it. updatePosition runs under observeReads from onReady, so it runs
 * again when the states it reads change. It adds the anchor provider's offset to that position,
 * creates the popup when needed and updates it, or dismisses it when either offset is unspecified.
 * After each draw, a signal channel triggers a popup refresh on the following frame, and size
 * changes reach onSizeChanged in dp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.NodeCoordinator

// Packed (NaN, NaN) value of an offset that is not known.
private const val UNSPECIFIED_OFFSET = 0x7FC000007FC00000L

class PopupPositionerNode(
    private var anchorProvider: (density: ScreenDensity) -> PackedOffset,
    private var offsetCalculator: ((density: ScreenDensity) -> PackedOffset)?,
    private var onSizeChanged: ((PackedDpSize) -> Unit)?,
    private var offsetDp: Float,
    private var focusable: Boolean,
    private var contentOffset: Long,
    private var marginX: Float,
    private var marginY: Float,
    private var clippingEnabled: Boolean,
    private var positionerFactory: PopupPositionerFactory,
) : Modifier.Node(), PositionAwareNode, ContentDrawingNode,
    SemanticsProvidingNode, ReadObservingNode {

    init {
        prepareSnapshotState()
    }

    private val ownerState: MutableValue<PlacedCoordinates?> = createMutableState(null, AlwaysChangedPolicy)
    private var anchorOffsetState: ComputedValue<PackedOffset>? = null
    private var anchorView: View? = null
    private var density: ScreenDensity? = null
    private var popup: PopupInstance? = null
    private var lastSize: PackedIntSize? = null
    private var popupOffset: PackedOffset = PackedOffset(UNSPECIFIED_OFFSET)

    // Signals that the content was drawn, so the popup refreshes on the next frame.
    private var channel: SignalChannel<Unit>? = null

    override fun onGloballyPositioned(coordinates: NodeCoordinator) {
        ownerState.value = coordinates
    }

    /**
     * The derived value is created on the first call and reused; while no coordinates are stored
     * it yields the unspecified offset.
     */
    fun getAnchorOffset(): PackedOffset {
        if (anchorOffsetState == null) {
            anchorOffsetState = computedValueOf {
                ownerState.value?.localToRoot(PackedOffset(0L)) ?: PackedOffset(UNSPECIFIED_OFFSET)
            }
        }
        return anchorOffsetState?.value ?: PackedOffset(UNSPECIFIED_OFFSET)
    }

    /**
     * Any existing popup is dismissed first, so only one is shown at a time. The anchor view and
     * density are looked up once and cached for later calls.
     */
    fun createPopup() {
        popup?.dismiss()
        val view = anchorView ?: requireHostView(this)

        anchorView = view
        val currentDensity = density ?: requireOwnerNode(this).density
        density = currentDensity

        popup = positionerFactory.create(
            anchorView = view,
            focusable = focusable,
            contentOffset = contentOffset,
            marginX = marginX,
            marginY = marginY,
            clippingEnabled = clippingEnabled,
            density = currentDensity,
            offset = offsetDp,
        )
        notifySizeChanged()
    }

    fun updatePosition() {
        val currentDensity = density ?: requireOwnerNode(this).density.also { density = it }
        val offset = anchorProvider(currentDensity)
        if (!offset.isSpecified || !getAnchorOffset().isSpecified) {
            popupOffset = PackedOffset(UNSPECIFIED_OFFSET)
            popup?.dismiss()
            return
        }

        // Example: an anchor at (100, 40) plus a provider offset of (0, 8) places the popup at
        // (100, 48). The content offset is joined to the anchor only when offsetCalculator returns
        // a specified value; otherwise it stays unspecified.
        popupOffset = getAnchorOffset().plus(offset)
        val content = offsetCalculator?.invoke(currentDensity)?.takeIf { it.isSpecified }
        val offsetCombined =
            if (content != null) getAnchorOffset().plus(content) else PackedOffset(UNSPECIFIED_OFFSET)

        if (popup == null) createPopup()
        popup?.update(
            offset = offsetDp,
            anchorOffset = popupOffset,
            contentOffset = offsetCombined,
        )
        notifySizeChanged()
    }

    /**
     * Reports only when the popup's pixel size differs from the last reported one, converted to dp
     * with the cached density. It does nothing until both a popup and a density exist.
     */
    fun notifySizeChanged() {
        val currentPopup = popup ?: return
        val currentDensity = density ?: return
        if (currentPopup.size() != lastSize) {
            onSizeChanged?.invoke(
                currentDensity.toDpSize(currentPopup.size().toSize()),
            )
            lastSize = currentPopup.size()
        }
    }

    /**
     * Clearing the reference makes the next updatePosition build a new popup.
     */
    override fun onDetach() {
        popup?.dismiss()
        popup = null
    }

    /**
     * The loop waits for each draw signal and, while a popup exists, waits one frame before
     * refreshing it. This way the refresh follows the content that was just drawn. A new channel
     * is made on every attach.
     */
    override fun onAttach() {
        onReady()
        channel = newSignalChannel()
        coroutineScope.launch {
            while (true) {
                channel?.receive()
                if (popup != null) {
                    awaitFrameMillis { }
                    popup?.refresh()
                }
            }
        }
    }

    override fun onReady() {
        observeReads(this) { updatePosition() }
    }

    override fun onClick() = Unit

    override val shouldAutoInvalidate: Boolean
        get() = false

    override val shouldMergeDescendants: Boolean
        get() = false

    override fun ContentDrawScope.draw() {
        drawContent()
        channel?.trySend(Unit)
    }

    override fun SemanticsReceiver.applySemantics() {
        // Exposes the last computed popup offset, which is unspecified after updatePosition has
        // dismissed the popup.
        put(PopupOffsetKey) { popupOffset }
    }
}
