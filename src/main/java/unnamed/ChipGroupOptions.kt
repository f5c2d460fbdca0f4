package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

/**
 * A titled row of choice chips, one per option text (the pull-to-refresh debug options' density).
 * The caller passes no selection: the first option starts selected and a tap selects another.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(title: String, options: List<String>) {
    var selected by remember { mutableIntStateOf(0) }
    Column {
        Text(text = title)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            options.forEachIndexed { index, option ->
                FilterChip(
                    selected = index == selected,
                    onClick = { selected = index },
                    label = { Text(text = option) },
                )
            }
        }
    }
}
