package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange

/**
 * Both styles show one icon on both sides and use the theme's onColor for every tint and text.
 * Background, content color, icon and texts differ.
 */
@Composable
fun activeButtonStyle(isActive: ObservableState<Boolean>): SwipeableBackgroundState {
    return SwipeableBackgroundState(
        isActive = isActive,
        backgroundColor = LocalTheme.title.current.color,
        contentColor = Color(0xFFCDCDCD),
        startIconRes = 2131231444,
        endIconRes = 2131231444,
        startIconTint = LocalTheme.title.current.onColor,
        endIconTint = LocalTheme.title.current.onColor,
        startText = getStringResource(2131953010),
        endText = getStringResource(2131953005),
        startTextColor = LocalTheme.title.current.onColor,
        endTextColor = LocalTheme.title.current.onColor
    )
}

@Composable
fun inactiveButtonStyle(isActive: ObservableState<Boolean>): SwipeableBackgroundState {
    return SwipeableBackgroundState(
        isActive = isActive,
        backgroundColor = Color(0xFFF18419),
        contentColor = LocalTheme.title.current.color,
        startIconRes = 2131231352,
        endIconRes = 2131231352,
        startIconTint = LocalTheme.title.current.onColor,
        endIconTint = LocalTheme.title.current.onColor,
        startText = getStringResource(2131953012),
        endText = getStringResource(2131953007),
        startTextColor = LocalTheme.title.current.onColor,
        endTextColor = LocalTheme.title.current.onColor
    )
}

/**
 * The swiped row's background state in these styles' shape: start = the active side, end = the
 * inactive side, in the state's own parameter order (background, icon, tint, label, label colour).
 */
private fun SwipeableBackgroundState(
    isActive: ObservableState<Boolean>,
    backgroundColor: Color,
    contentColor: Color,
    startIconRes: Int,
    endIconRes: Int,
    startIconTint: Color,
    endIconTint: Color,
    startText: String,
    endText: String,
    startTextColor: Color,
    endTextColor: Color,
): SwipeableBackgroundState = SwipeableBackgroundState(
    isActive = isActive,
    activeBackgroundColor = backgroundColor,
    inactiveBackgroundColor = contentColor,
    activeIcon = startIconRes,
    inactiveIcon = endIconRes,
    activeIconTint = startIconTint,
    inactiveIconTint = endIconTint,
    activeIconLabel = startText,
    inactiveIconLabel = endText,
    activeIconLabelColor = startTextColor,
    inactiveIconLabelColor = endTextColor,
)

/** The colour drawn on the theme's [color] (onSurface): its pair, surface. */
private val androidx.compose.material3.ColorScheme.onColor: Color get() = surface

/**
 * Moves this range as if the text of other were removed. For example, 5..10 with other 2..4 gives
 * 3..8, and a range that lies wholly before other stays unchanged.
 */
fun TextRange.adjustRangeForOverlap(other: TextRange): TextRange {
    var newStart = start
    var newEnd = end
    // The overlap test is strict, so ranges that only touch are treated as disjoint.
    if (other.start < end && start < other.end) {
        when {
            // Wenn die andere Selektion diese Selektion vollständig umfasst
            other.contains(this) -> {
                // Checked first, so an equal or enclosed range collapses to an empty range at
                // other.start.
                newStart = other.start
                newEnd = newStart
            }
            // Wenn die andere Selektion innerhalb dieser Selektion liegt
            contains(other) -> {
                newEnd -= other.length
            }
            // Teilweise Überschneidung am Ende
            newStart >= other.end || other.start > newStart -> {
                // other starts inside this range and ends past it. For example, 2..8 with other
                // 5..10 gives 2..5.
                newEnd = other.start
            }
            // Teilweise Überschneidung am Anfang
            else -> {
                // For example, 4..10 with other 2..6 gives 2..6.
                newStart = other.start
                newEnd -= other.length
            }
        }
    } else if (newEnd > other.start) {
        // Keine Überschneidung, die andere Selektion liegt davor
        newStart -= other.length
        newEnd -= other.length
    }

    return TextRange(newStart, newEnd)
}
