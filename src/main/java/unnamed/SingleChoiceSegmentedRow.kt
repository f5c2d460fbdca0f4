/*
 * Draws one segmented button for each PriceType entry in a single-choice row bound to the given
 * MutableState. A click writes that entry into the state, so the caller's selection and the row's
 * highlight stay in step. Every segment reports its measured width. The largest width seen is kept
 * in remembered state and applied to all segments as their minimum width, so they settle at equal
 * width after a further recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import unnamed.ConnectionType as PriceType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectSegment(selection: MutableState<PriceType>) {
    val options = PriceType.entries
    // Widest segment seen so far, so all segments share the same width
    var maxItemWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    SingleChoiceSegmentedButtonRow(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = 36.dp),
    ) {
        options.forEach { encoding ->
            val selected = selection.value == encoding
            // Keyed on the state and the entry, so the same lambda instance is kept across
            // recompositions.
            val onClick = remember(selection, encoding) { { selection.value = encoding } }
            // Index and count let the first and last segments take the outer corners of the large
            // shape.
            val shape = SegmentedButtonDefaults.itemShape(options.indexOf(encoding), options.size, MaterialTheme.shapes.large)
            SegmentedButton(
                selected = selected,
                onClick = onClick,
                shape = shape,
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .defaultMinSize(minWidth = maxItemWidth)
                    .onSizeChanged {
                        // Pixel width is converted to dp, and coerceAtLeast makes the value only
                        // ever grow; e.g. segments measuring 80dp and 120dp set it to 120dp, and
                        // the 80dp one is then widened to 120dp.
                        with(density) {
                            maxItemWidth = it.width
                                .toDp()
                                .coerceAtLeast(maxItemWidth)
                        }
                    },
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = MaterialTheme.colorScheme.segmentSelectedContainer,
                    activeContentColor = MaterialTheme.colorScheme.segmentSelectedContent,
                    inactiveContentColor = MaterialTheme.colorScheme.segmentUnselectedContent,
                ),
                icon = {},
            ) {
                // The label receives both the entry and the selection state.
                ThemedTextContent(encoding, selection)
            }
        }
    }
}
