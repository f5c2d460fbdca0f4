/*
 * Shows each SectionItem as a SectionItemView in list order, stacked in a column with 16 dp
 * horizontal padding, and passes StartName unchanged to every item.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.AnimatedItemsContent2(
    items: List<SectionItem>,
    StartName: String
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        items.forEach { entry ->
            SectionItemView(entry, StartName)
        }
    }
}
