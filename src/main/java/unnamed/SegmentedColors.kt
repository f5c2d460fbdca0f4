package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The second accent of the segmented choice (SegmentedChoiceKt): the scheme's secondary colour. */
val ColorScheme.secondaryAccentColor: Color get() = secondary

/**
 * The segmented choice's button colours (SegmentedChoiceKt): the selected button in [selectedContainer] /
 * [selectedContent], an unselected one in the [accent] text colour, every button outlined in [secondaryAccent].
 */
@Composable
fun segmentedColors(
    selectedContainer: Color,
    selectedContent: Color,
    accent: Color,
    secondaryAccent: Color,
): SegmentedButtonColors = SegmentedButtonDefaults.colors(
    activeContainerColor = selectedContainer,
    activeContentColor = selectedContent,
    activeBorderColor = secondaryAccent,
    inactiveContentColor = accent,
    inactiveBorderColor = secondaryAccent,
)
