package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders a labelled menu entry; the label must not be blank.
 */
class LabelledSectionLambda(
    private val displayLabel: LabelText,
    private val active: Boolean,
    private val layoutModifier: androidx.compose.ui.Modifier,
    private val items: @Composable Column7.() -> Unit,
    private val menuControls: () -> Unit
) : @Composable (ContextMenuColors) -> Unit {
    /**
     * Renders the entry with the provided color configuration.
     *
     * @param themeColors Color configuration for the menu elements.
     */
    @Composable
    override fun invoke(themeColors: ContextMenuColors) {
        val label = displayLabel()
        // A blank label throws IllegalStateException before anything is rendered.
        check(label.isNotBlank()) { "Label must not be blank" }
        renderThemedMenuPopup(label, active, themeColors, layoutModifier, items, menuControls)
    }
}
