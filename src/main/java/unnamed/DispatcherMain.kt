package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * The pass of a pointer event through the tree (Initial, Main, Final): Compose's PointerEventPass.
 */
typealias DispatcherMain = PointerEventPass
