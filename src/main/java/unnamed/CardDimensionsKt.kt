/*
 * Shows a card with an option selector. The chosen label writes a width-height pair into the
 * caller's widgetDimension state. Labels come from a string array resource, and sizes come from a
 * fixed list matched by position.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringArrayResource

@Composable
fun DimensionCardContent(widgetDimension: MutableState<Pair<Int, Int>>) {
    val options = stringArrayResource(2130903040).asList()
    // Must keep the order and length of options, because the picked label's index in options
    // selects the pair here: picking the second label writes 192 to 166.
    val sizes = listOf(128 to 110, 192 to 166, 256 to 221)
    Card(
        elevation = CardDefaults.cardElevation(),
        shape = MaterialTheme.shapes.small,
        border = ColorFactory.create(1, borderColor(LocalTheme.current)),
        colors = CardDefaults.cardColors(),
    ) {
        Column {
            OptionSelector(
                options = options,
                onValueChange = { option ->
                    widgetDimension.value = sizes[options.indexOf(option)]
                }
            )
        }
    }
}
