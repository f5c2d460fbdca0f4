package unnamed

/**
 * Adds per-event handling on top of the extended Compose interface.
 */
interface GestureListener : androidx.compose.ui.d.b {

    fun handleEvent(event: ColorSpaceOps)

}
