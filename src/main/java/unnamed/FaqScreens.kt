/*
 * Renders a menu list of entries with a loading state. faqContent crossfades between a skeleton of
 * placeholder rows and the real entries. Each entry becomes a clickable MenuRow with its icon
 * resolved from iconKey, followed by an inset divider. The placeholder imitates that row shape.
 * Both inputs are State objects read during composition, so changes to them recompose the list.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.random.Random

@Composable
fun faqContent(entries: State<List<MenuItem>>, isLoading: State<Boolean>) {
    // The crossfade is keyed on isLoading only, so the fade runs when loading starts or stops. The
    // skeleton appears only while loading with no entries, so entries already present stay visible
    // during a reload.
    Crossfade(targetState = isLoading.value, label = "loading_cross_fade") { loadingState ->
        if (loadingState && entries.value.isEmpty()) {
            loadingPlaceholder()
        } else {
            entryList(entries)
        }
    }
}

/** [faqContent] under the name and parameter names the settings page's header calls it by (ProfileHeaderKt2). */
@Composable
fun FaqContentSection(faqCount: State<List<MenuItem>>, expandedItems: State<Boolean>) =
    faqContent(faqCount, expandedItems)

@Composable
fun entryList(entries: State<List<MenuItem>>) {
    Column {
        for (item in entries.value) {
            val icon = iconResource(item.iconKey)

            // The click lambda captures this iteration's item, so each row invokes its own entry's
            // onClick.
            MenuRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickableItem(onClick = { item.onClick() }),
                title = item.title,
                icon = icon,
                subtitle = item.subtitle,
            )
            // The divider is inset 16dp on each side and drawn after every entry, including the
            // last.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.surfaceVariant,
            )
        }
    }
}

@Composable
fun loadingPlaceholder() {
    // Placeholder content while loading
    Column(modifier = Modifier.fillMaxWidth()) {
        // There are always five skeleton rows, however many entries later load.
        repeat(5) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // This is a 20dp square standing in for the entry icon. Its click does nothing,
                // and the remembered lambda keeps the same instance across recompositions.
                PlaceholderBox(
                    modifier = Modifier
                        .height(20.dp)
                        .width(20.dp)
                        .clip(MaterialTheme.shapes.small),
                    onClick = remember<() -> Unit> { {} },
                ) {}
                Spacer(modifier = Modifier.width(16.dp))
                // The bar takes a random 0.3 to 0.6 fraction of the width available to it; for
                // example, 0.45 gives 45%. The value is not remembered, so each recomposition
                // picks a new width.
                PlaceholderBox(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth(
                            Random.nextDouble(
                                0.3,
                                0.6
                            ).toFloat()
                        )
                        .clip(MaterialTheme.shapes.small),
                    onClick = remember<() -> Unit> { {} },
                ) {}
                // The weighted spacer absorbs the leftover width, pushing the trailing icon to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(2131231462),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp).align(Alignment.CenterVertically),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.surfaceVariant,
            )
        }
    }
}
