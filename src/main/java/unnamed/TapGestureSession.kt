/*
 * Pointer-input node that watches stylus or eraser presses. Once such a pointer moves past the
 * touch slop before the long-press timeout, it consumes the rest of that gesture while isEnabled
 * holds. Gesture handling runs in a delegated session, to which pause, cancel and dispatch are
 * forwarded.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope

open class TapGestureSession(
    var isEnabled: () -> Boolean,
) : DelegatingNode(), SessionOwner, VisibilityObserver {

    /**
     * The session is registered as a delegate right after it is built, so pointer events
     * dispatched to this node reach it.
     */
    val session: PointerInputSession = PointerInputSessionNode(null, null, null) {
        awaitEachGestureScope {
            awaitTap()
        }
    }.also { delegate(it) }

    private suspend fun AnimationScope.awaitTap() {
        val down = awaitFirstPress(true, DispatcherMain.Initial)
        // Only stylus (3) and eraser (4) pointers are handled.
        if (!PointerKind.isSame(down.type, 3) && !PointerKind.isSame(down.type, 4)) return
        // boundsSize packs the width in the upper 32 bits and the height in the lower 32. For a
        // 200 by 100 size, x must lie in 0 up to but not including 200, and y in 0 up to but not
        // including 100.
        val touchIsInsideAppBounds =
            Offset2.x(down.position) in 0f..<boundsSize().shr(32).toInt().toFloat() &&
                    Offset2.y(down.position) in 0f..<boundsSize().and(0xffffffffL).toInt().toFloat()

        // The Main pass is used only when the node is not visible and the press lies outside the
        // bounds; in every other case tracking uses Initial.
        val pass = if (!isVisible && !touchIsInsideAppBounds) {
            DispatcherMain.Main
        } else {
            DispatcherMain.Initial
        }

        // Follow the pointer until it leaves the touch slop before the long-press timeout.
        var change: FrameData
        while (true) {
            // If no unconsumed pressed change for the same pointer arrives, or it arrives at or
            // after the long-press timeout, the gesture ends with nothing consumed.
            change = awaitTapEvent(pass, down)
                ?.takeIf { (it.uptimeMillis - down.uptimeMillis) < viewConfiguration.longPressTimeoutMillis() } ?: return
            val distance = Offset2.distance(Offset2.minus(change.position, down.position))
            if (distance > viewConfiguration.touchSlop()) break
        }

        if (!isEnabled()) return
        change.consume()

        // Consume the rest of the gesture while the pointer stays pressed.
        while (true) {
            change = awaitTapEvent(DispatcherMain.Initial, down) ?: return
            change.consume()
        }
    }

    private suspend fun AnimationScope.awaitTapEvent(
        pass: DispatcherMain,
        down: FrameData,
    ): FrameData? {
        return awaitEvent(pass).changes
            .firstOrNull { !it.isConsumed() && PointerIdentity.isSame(it.id, down.id) && it.pressed }
    }

    override fun canHandle(): Boolean = false

    final override fun onVisibilityChanged(visibility: FocusTransactionState) {
        isVisible = visibility.isVisible()
    }

    final override fun onPaused() {
        cancelSession()
    }

    final override fun onCancelled() {
        cancelSession()
    }

    final override fun onReset() {
    }

    final override fun cancelSession() {
        session.cancelSession()
    }

    final override fun dispatchEvent(g: HitResult, pass: DispatcherMain, bounds: Long) {
        session.dispatchEvent(g, pass, bounds)
    }

    var isVisible: Boolean = false
}
