package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A text block's "icon_list" (FeeDetails' FeeBucketsAltSection): one icon row ([IconTitleRow], the ic_title icon
 * and the bold text) per item, top to bottom, with no description under it.
 */
@Composable
fun ItemListContent(items: List<String>) {
    Column(modifier = Modifier.padding(vertical = 10.dp)) {
        for (item in items) {
            IconTitleRow(text = item, description = "")
        }
    }
}
