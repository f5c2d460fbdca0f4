package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Holds pointer handlers and forwards events to them.
 */
open class HandlerList {

    @JvmField
    val handlers = ChildList<PointerHandler>(arrayOfNulls(16))

    /**
     * Runs all handlers; returns whether any of them handled the event.
     */
    open fun handleAll(
        events: EventQueue<Job2>,
        coordinates: LayoutCoordinates,
        hitState: PointerHitState,
        flag: Boolean
    ): Boolean {
        var result = false
        val size = handlers.size
        val content = handlers.content
        for (index in 0 until size) {
            val handler = content[index] as PointerHandler
            // handle() is evaluated before "|| result", so every handler runs even after an
            // earlier one handled the event.
            if (handler.handle(events, coordinates, hitState, flag) || result) {
                result = true
            }
        }
        return result
    }

    /**
     * Remove completed handlers
     */
    open fun removeCompleted(hitState: PointerHitState) {
        // iterate in reverse so removals keep the remaining indices valid
        for (index in (handlers.size - 1) downTo 0) {
            val handler = handlers.content[index] as PointerHandler
            if (handler.pointerState().isCompleted()) {
                handlers.removeAt(index)
            }
        }
    }

    /**
     * Releases and removes handlers whose state is no longer active; ticks the others.
     */
    fun disposeInactive() {
        var index = 0
        // size is read again on each pass because removeAt shrinks the list during the loop.
        while (index < handlers.size) {
            val handler = handlers.content[index] as PointerHandler
            val state = handler.state()
            if (!state.isActive) {
                // A handler is released before it leaves the list, never after.
                handler.release()
                handlers.removeAt(index)
                // No index++ here: removal shifts the next handler into this slot.
                continue
            }
            // Only handlers that stay in the list are ticked.
            index++
            handler.tick()
        }
    }
}
