/*
 * Builds the Compose UI for a card that lists CertificatesFile entries from a ToggleStateHolder.
 * ItemCard reads the holder's subtitle, items and expanded flag, and emits one ItemRow per item
 * and a LoadingRow while expanded, then ends with ToggleableTitle. Each ItemRow combines a
 * CountLabel, the item name and an ItemActionButton that passes its item back to
 * stateHolder.onItemAction. The holder's values are read during composition, so changes to them
 * drive what is shown.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The click handler is attached through modifyIf keyed on stateHolder.enabled, and the same flag
 * picks highlightedSurface or surface. The background comes before padding, so the color fills the
 * whole 56dp row.
 */
@Composable
fun ToggleableTitle(stateHolder: ToggleStateHolder, onClick: () -> Unit) {
    Divider(
        modifier = Modifier.fillMaxWidth(1f),
        color = LocalTheme.current.divider
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(1f)
            .modifyIf(stateHolder.enabled.value) { throttleClickable(onClick = onClick) }
            .background(
                color = if (stateHolder.enabled.value) LocalTheme.current.highlightedSurface else LocalTheme.current.surface,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp, vertical = 4.dp)
    ) {
        // Empty square card: the 56dp row minus 4dp vertical padding leaves 48dp, and 8dp more on
        // each side leaves a card about 32dp tall, which aspectRatio makes just as wide.
        Card(
            modifier = Modifier
                .fillMaxHeight(1f)
                .padding(vertical = 8.dp)
                .aspectRatio(1f),
            shape = LocalShapes.current.small,
            border = defaultCardBorder(),
            colors = defaultCardColors()
        ) {}
        Spacer(Modifier.width(8.dp))
        Text(
            color = LocalTheme.current.text,
            text = stateHolder.title.value,
            style = LocalTypography.current.bodyLarge,
            modifier = Modifier,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun ItemCard(stateHolder: ToggleStateHolder, onClick: () -> Unit) {
    InteractiveCard(
        modifier = Modifier.fillMaxWidth(1f).animateContentSize(),
        showTitle = stateHolder.subtitle.value != null,
        title = stateHolder.subtitle.value
    ) {
        // The spacers appear only when there is a loading bar or at least one row, so a collapsed
        // empty card shows just the title. An expanded card with no items gives spacer, loading
        // bar, spacer, then title.
        if (stateHolder.expanded.value || stateHolder.items.isNotEmpty()) Spacer(Modifier.height(8.dp))
        stateHolder.items.forEachIndexed { i, item ->
            ItemRow(i, item, stateHolder)
        }
        if (stateHolder.expanded.value) LoadingRow()
        if (stateHolder.expanded.value || stateHolder.items.isNotEmpty()) Spacer(Modifier.height(8.dp))
        ToggleableTitle(stateHolder, onClick)
    }
}

@Composable
fun ItemRow(i: Int, item: CertificatesFile, stateHolder: ToggleStateHolder) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                vertical = 4.dp,
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the index and name all the width left after the action button, so long
        // names ellipsize instead of pushing the button off the row.
        Row(
            modifier = Modifier.weight(1f)
        ) {
            CountLabel(i)
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = item.name,
                style = LocalTypography.current.labelLarge,
                color = LocalTheme.current.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        ItemActionButton(item, stateHolder)
    }
}

@Composable
fun ItemActionButton(item: CertificatesFile, stateHolder: ToggleStateHolder) {
    // Keyed on both the holder and the item, so the lambda is kept across recompositions and
    // rebuilt when either changes.
    val onItemAction = remember(stateHolder, item) { { stateHolder.onItemAction(item) } }
    Text(
        modifier = Modifier
            .throttleClickable(
                onClick = onItemAction
            ),
        text = stringResource(R.string.ellipsis),
        style = LocalTypography.current.labelLarge,
        color = LocalTheme.current.primary,
        maxLines = 1
    )
}

@Composable
fun LoadingRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is passed, so the bar is indeterminate.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(4.dp)
                .padding(horizontal = 8.dp)
        )
    }
}

@Composable
fun CountLabel(i: Int) {
    // The plural quantity is fixed at 1, so every row uses the same plural form, and the
    // zero-based index is shown one-based: i = 0 formats as 1.
    Text(
        text = pluralStringResource(
            R.plurals.certs_prefixed_by_count, 1, i + 1
        ),
        maxLines = 1,
        style = LocalTypography.current.labelLarge
    )
}
