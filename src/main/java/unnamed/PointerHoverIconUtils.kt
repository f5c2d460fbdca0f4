@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement

/**
 * overrideDescendants = false lets child components with their own hover icon show it instead.
 */
object PointerHoverIconUtils {

    /**
     * Sets an [icon] on the pointer when it enters this component.
     *
     * @param icon The icon drawn when the pointer hovers over the component
     */
    fun Modifier.applyHoverIcon(icon: Hover) = then(
        PointerHoverIconModifierElement(
            icon = icon,
            overrideDescendants = false
        )
    )
}
