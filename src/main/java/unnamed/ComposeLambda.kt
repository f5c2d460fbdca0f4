/*
 * Bundles every input of one calendar day cell so the cell can be drawn later as a composable that
 * takes no arguments; invoke passes all nine fields to CalendarContents.DayCell in the order they
 * are declared.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposeLambda(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val selected: Boolean,
    val expanded: Boolean,
    val hovered: Boolean,
    val pressed: Boolean,
    val label: String,
    val colors: CalendarCallbacks,
    val shape: DayContent
) {
    @Composable
    operator fun invoke() {
        CalendarContents.DayCell(
            enabled,
            onClick,
            selected,
            expanded,
            hovered,
            pressed,
            label,
            colors,
            shape
        )
    }
}
