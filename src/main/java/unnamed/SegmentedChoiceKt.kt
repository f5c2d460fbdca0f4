/*
 * Renders one segmented button per PriceUnit entry, labelled by its enum name, and writes the
 * tapped entry into the holder's selection value. Buttons share the height of the tallest one:
 * each reports its measured height, a remembered state keeps the maximum, and every button uses
 * that value as its minimum height.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleChoiceRow(
    state: SelectionHolder,
) {
    val selected = state.selection
    val options = PriceUnit.entries

    // Starts at zero and only grows, so buttons never shrink after a taller label has been
    // measured; the value is lost when the composable leaves composition.
    var segmentedHeight by remember { mutableStateOf(0.dp) }

    val density = LocalDensity.current

    SingleChoiceSegmentedButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 36.dp),
    ) {
        for (choice in options) {
            val isSelected = selected.value == choice

            // itemShape uses the index to round only the row's outer ends on the first and last
            // segments; indexOf rescans the entries for each button.
            val shape = SegmentedButtonDefaults.itemShape(
                index = options.indexOf(choice),
                count = options.size,
                baseShape = MaterialTheme.shapes.large
            )

            SegmentedButton(
                selected = isSelected,
                onClick = { selected.value = choice },
                shape = shape,
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .heightIn(min = segmentedHeight)
                    .onSizeChanged { size ->
                        // All buttons take the height of the tallest one
                        val measured = with(density) { size.height.toDp() }
                        // Example: heights of 40, 56 and 40 dp raise the state to 56 dp, which
                        // recomposes the others with a 56 dp minimum; the strict comparison stops
                        // further updates once all heights match.
                        if (measured > segmentedHeight) segmentedHeight = measured
                    },
                colors = segmentedColors(
                    MaterialTheme.colorScheme.segmentSelectedContainer,
                    MaterialTheme.colorScheme.segmentSelectedContent,
                    MaterialTheme.colorScheme.accentColor,
                    MaterialTheme.colorScheme.secondaryAccentColor,
                ),
                icon = {},
                label = {
                    Text(
                        text = choice.name
                    )
                },
            )
        }
    }
}
