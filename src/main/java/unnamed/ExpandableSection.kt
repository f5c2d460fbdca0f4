/*
 * Shows a row without ripple whose text switches between two string resources by the shared
 * expanded flag, plus a rotated image while showBadge is true; a click runs an ExpandToggle built
 * on that flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ExpandableSection(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    isExpanded: MutableState<Boolean>,
    showBadge: MutableState<Boolean>,
    expandedTextRes: Int,
    collapsedTextRes: Int,
) {
    // Wraps the flag as State for RotatedImage; this and the click handler are remembered per
    // isExpanded object, so passing a new state object rebuilds both.
    val expandedState = remember(isExpanded) { derivedStateOf { isExpanded.value } }
    val onClick = remember(isExpanded) { ExpandToggle(isExpanded) }
    val clickableModifier = modifier.noRippleClickable(onClick = onClick)
    Row(
        modifier = clickableModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Reading the flag here recomposes the row on change; true shows expandedTextRes, false
        // collapsedTextRes.
        val textRes = if (isExpanded.value) expandedTextRes else collapsedTextRes
        Text(
            text = ResourceStrings.getStringResource(textRes),
            color = ColorKeys.title.current.textColor,
            style = LocalTypography.current.bodyMedium,
        )

        // Read during composition, so changing showBadge adds or removes the image.
        if (showBadge.value) {
            RotatedImage(
                Modifier.padding(start = 8.dp).size(12.dp),
                isExpanded = expandedState,
                imageColor = ColorKeys.title.current.textColor,
            )
        }
    }
}
