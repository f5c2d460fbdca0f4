/*
 * Shows travel preference items as icon-and-text rows in a wrapping flow of up to three per line.
 * ImageTitleList creates one ImageTitleRow per item, and each row shows its remote icon at 24dp
 * beside its HTML text. The overloads that take a Composer and change flags cast the composable
 * lambda to its (Composer, Int) form and invoke it directly.
 */
@file:JvmName("ImageTitleKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
internal fun ImageTitleRow(modifier: Modifier = Modifier, contentData: TravelPreferenceItem) {
    // Remote images are not loaded in previews, so show a local placeholder there
    val placeholder = if (LocalInspectionMode.current) {
        painterResource(R.drawable.img_logo)
    } else null
    // Row centers icon and text on both axes, and the 8dp spacer keeps them apart.
    Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription leaves the icon out of accessibility services.
        AsyncImage(
            model = contentData.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            placeholder = placeholder,
        )
        Spacer(Modifier.width(8.dp))
        ClickableUrlText(
            contentData.textHtml,
            style = LocalTypography.current.bodyLarge
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ImageTitleList(modifier: Modifier = Modifier, items: List<TravelPreferenceItem>) {
    // SpaceBetween over the full width spreads each line's items apart, lines sit 8dp apart, and 7
    // items fill lines of 3, 3 and 1.
    FlowRow(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 3,
    ) {
        // Rows get the default Modifier; the caller's modifier applies only to the FlowRow.
        items.forEach { data ->
            ImageTitleRow(contentData = data)
        }
    }
}

/** [ImageTitleRow] in its compiled form (explicit composer and change flags), as ModifierRecomposeAction calls it. */
@Suppress("UNCHECKED_CAST")
internal fun ImageTitleRow(modifier: Modifier, contentData: TravelPreferenceItem, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ImageTitleRow(modifier, contentData) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** [ImageTitleList] in its compiled form (explicit composer and change flags), as RecomposeUpdate calls it. */
@Suppress("UNCHECKED_CAST")
internal fun ImageTitleList(modifier: Modifier, items: List<TravelPreferenceItem>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ImageTitleList(modifier, items) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
