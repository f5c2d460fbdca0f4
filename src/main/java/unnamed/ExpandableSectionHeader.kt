package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The title row of an expandable list section (the certificate list's header): [title] with an
 * arrow that turns with [expanded]; a tap on the row toggles [expanded]. Drawn as
 * [ExpandableSection]'s row, with a given title in place of its two string ids.
 */
@Composable
fun ExpandableSectionHeader(title: String, expanded: MutableState<Boolean>) {
    val expandedState = remember(expanded) { derivedStateOf { expanded.value } }
    val onClick = remember(expanded) { ExpandToggle(expanded) }
    Row(
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = ColorKeys.title.current.textColor,
            style = LocalTypography.current.bodyMedium,
        )
        RotatedImage(
            Modifier.padding(start = 8.dp).size(12.dp),
            isExpanded = expandedState,
            imageColor = ColorKeys.title.current.textColor,
        )
    }
}
