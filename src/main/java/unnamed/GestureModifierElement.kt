package unnamed

/**
 * Adds per-event handling on top of the extended Compose interface.
 */
interface GestureModifierElement : androidx.compose.ui.Modifier.Element {

    fun handleEvent(event: ColorSpaceOps)

}
