/*
 * A Compose modifier element whose onPointerMove receives the pointer position as a Long.
 */
package unnamed

interface PointerMoveListener : androidx.compose.ui.Modifier.Element {
    fun onPointerMove(pointerPosition: Long)
}
