/*
 * Picks the dropdown colour from its state on each invocation, checking in priority order:
 * disabled gives colorSky whatever the selection, then expanded gives colorMist, then no selection
 * gives colorSky, otherwise colorBlueLight.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import unnamed.DropdownState2 as DropdownState

internal class DropdownColor(private val state: DropdownState) : () -> Color {
    override operator fun invoke(): Color =
        if (!state.enabled.value && state.selectedIndex.value == null) {
            Color(CraftsmenColors.colorSky.toULong())
        } else if (!state.enabled.value) {
            Color(CraftsmenColors.colorSky.toULong())
        } else if (state.isDropdownExpanded.value) {
            Color(CraftsmenColors.colorMist.toULong())
        } else if (state.selectedIndex.value == null) {
            Color(CraftsmenColors.colorSky.toULong())
        } else {
            Color(CraftsmenColors.colorBlueLight.toULong())
        }
}
