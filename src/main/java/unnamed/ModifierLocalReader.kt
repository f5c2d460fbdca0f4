package unnamed

import androidx.compose.ui.modifier.ModifierLocal

/**
 * Compose's ModifierLocalReadScope in the form the tree calls it: the value that the nearest
 * provider above gives for a key (PointerEventHandler.onEvent hands one in).
 */
interface ModifierLocalReader {
    fun <T> read(key: ModifierLocal<T>): T
}
