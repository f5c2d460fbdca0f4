/*
 * Renders a selectable chip with a text label and an optional badge. Its border is primary when
 * selected and otherwise the unselected scheme color. It uses secondary and primary chip colors
 * and rounded corners.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.ComponentColorsFacade as ComponentColors

@Composable
fun ToggleChipContent(
    modifier: Modifier = Modifier,
    text: String,
    badgeText: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = ColorKeys.colorScheme
    val borderColor = if (selected) colors.current.primary else SchemeColors.unselectedColor(colors.current)
    val chipColors = ComponentColors.textFieldColors(
        colors.current.secondary,
        0L,
        colors.current.primary,
        0L,
    )
    val chipBorder = ComponentColors.buttonColors(true, false, borderColor, 0L, 1, 0.0f)
    // The Int overload treats 20 as a percent of the shorter side.
    val shape = RoundedCornerShape(20)
    // The wrapper is remembered per onClick, so the same instance is passed until onClick changes.
    val clickHandler = remember(onClick) { { onClick() } }
    ToggleChip(
        selected,
        clickHandler,
        {
            ColoredTextContent(
                text = text,
                highlighted = selected,
            )
        },
        modifier,
        false,
        null,
        {
            // badgeText may be null and is passed through unchanged.
            TextBadgeContent(
                text = badgeText,
            )
        },
        shape,
        chipColors,
        null,
        chipBorder,
        null,
    )
}
