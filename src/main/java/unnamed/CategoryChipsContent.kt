/*
 * Draws one service item as a fixed-height bordered column and provides splitIntoColumns, which
 * cuts the tag list into evenly sized groups. Each group returned becomes one Row, so the columns
 * argument sets how many rows of tags appear, not how many tags go in a row.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import androidx.compose.material3.LocalColorScheme

/**
 * Bordered card showing a service icon, its title and its tags split into rows.
 * Selected tags use the highlight colour, the others a muted one.
 */
internal object CategoryChipsContent {

    @Composable
    fun renderCategoryChips(
        modifier: Modifier,
        aboutMyServiceItem: AboutMyServiceItem,
        columns: Int,
    ) {
        Column(
            modifier = modifier
                .height(180.dp)
                .border(1.dp, LocalColorScheme.current.q, RoundedCornerShape(10.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            AsyncImage(
                model = aboutMyServiceItem.iconUrl,
                contentDescription = null,
                // Placeholder is only drawn in inspection mode
                placeholder = if (LocalInspectionMode.current) painterResource(2131231422) else null,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = aboutMyServiceItem.title,
                color = LocalColorScheme.current.q,
                fontWeight = FontWeight.Bold,
                style = Hk4.a_4.current.k,
            )
            // This weight(1f) and the one after the tags share the height left below the title
            // equally, so the tag rows sit vertically centred.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                for (row in splitIntoColumns(aboutMyServiceItem.tags, columns)) {
                    Row {
                        row.forEachIndexed { index, tag ->
                            Text(
                                text = tag.label,
                                color = if (tag.isSelected) LocalColorScheme.current.q else LocalColorScheme.current.textSecondary,
                                maxLines = 1,
                                style = Hk4.a_4.current.k,
                            )
                            // Bullets go only between tags: a row of three tags gets two
                            // separators, and a single tag gets none.
                            if (index < row.size - 1) {
                                Text(
                                    text = " \u2022 ",
                                    color = LocalColorScheme.current.textSecondary,
                                    style = Hk4.a_4.current.k,
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }

        // This spacer is emitted after the bordered column, outside the border, into whatever
        // layout calls renderCategoryChips.
        Spacer(modifier = Modifier.height(8.dp))
    }

}

/**
 * Splits [items] into [n] approximately equal sub-lists.
 */
fun <T> splitIntoColumns(items: List<T>, n: Int): List<List<T>> {
    // A zero or negative n yields no groups, so the card then shows no tags.
    if (n < 1) return emptyList()
    val size = items.size
    // The first size % n groups get one extra item. For example, 7 items with n = 3 give base 2
    // and remainder 1, so groups of 3, 2 and 2, while 2 items with n = 3 give 1, 1 and an empty
    // group.
    val base = size / n
    val remainder = size % n
    var startIndex = 0
    return List(n) { i ->
        val extra = if (i < remainder) 1 else 0
        val endIndex = startIndex + base + extra
        // List(n) runs this lambda for i = 0 upward, so startIndex carries each group's end into
        // the next; the groups are subList views over items rather than new lists.
        items.subList(startIndex, endIndex).also { startIndex = endIndex }
    }
}
