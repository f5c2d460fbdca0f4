package unnamed

import androidx.compose.ui.graphics.Color

internal class DropdownColor(private val state: DropdownState) : () -> Color {
    /**
     * Disabled is always sky, whatever the selection. Expanded overrides selection. Only an
     * enabled, collapsed dropdown with a selection is light blue.
     */
    override operator fun invoke(): Color =
        if (!state.enabled.value && state.selectedIndex.value == null) {
            CraftsmenColors.colorSky
        } else if (!state.enabled.value) {
            CraftsmenColors.colorSky
        } else if (state.isDropdownExpanded.value) {
            CraftsmenColors.colorMist
        } else if (state.selectedIndex.value == null) {
            CraftsmenColors.colorSky
        } else {
            CraftsmenColors.colorBlueLight
        }
}
