/*
 * Lays out a service availability block: a link item that passes model.url to onUrlAction, the
 * service grid, and a row of terms and privacy labels. The row's start padding comes from a dp
 * state shared with ServiceGrid. Each label keeps its own float scale, starting at 1, and both
 * render at bodySmall size times the smaller of the two scales.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.min

@Composable
fun UrlContent(
    modifier: Modifier,
    model: ServiceAvailability,
    onUrlAction: (String) -> Unit,
) {
    // Starts at 0.dp and is handed to ServiceGrid as a MutableState. Because its value is read
    // during composition below, any write to it recomposes the row with that start padding.
    val dividerMarginStart = remember { mutableStateOf(0.dp) }
    Column(modifier = modifier) {
        LinksAsListItem(
            title = model.title,
            label = model.description,
            badge = model.badge,
        ) {
            onUrlAction.invoke(model.url)
        }

        Spacer(modifier = Modifier.height(24.dp))

        ServiceGrid(null, model.grid, 0f, 0f, dividerMarginStart)

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = dividerMarginStart.value,
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textSize = MaterialTheme.typography.bodySmall.fontSize
            // Example: if the terms scale drops to 0.9 and privacy stays 1.0, both labels render
            // at 0.9 times bodySmall's font size.
            val showTermsFontSize = remember { mutableFloatStateOf(1f) }
            val showPrivacyFontSize = remember { mutableFloatStateOf(1f) }
            // both labels share the smaller of the two scales so they stay the same size
            val composedFontSize = remember {
                derivedStateOf { textSize * min(showTermsFontSize.floatValue, showPrivacyFontSize.floatValue) }
            }

            // Both buttons get the same derived size but each gets its own scale state, so each
            // onTextLayout can update only its own label's scale.
            ShowTermsBySectionButton(fontSize = composedFontSize, showTermsFontSize)
            ShowPrivacyBySectionButton(fontSize = composedFontSize, showPrivacyFontSize)
        }
    }
}

@Composable
fun ShowTermsBySectionButton(
    fontSize: State<TextUnit>,
    showTermsFontSize: MutableFloatState,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        LegalLinkIcon(null, true)
        // The explicit fontSize overrides the style's size, and maxLines 1 keeps the label on one
        // line. Each layout result goes with this label's scale to handleTextOverflow, and any
        // write it makes to that state feeds composedFontSize.
        Text(
            stringResource(R.string.show_terms),
            modifier = Modifier.padding(start = 6.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = fontSize.value,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
            onTextLayout = { result -> handleTextOverflow(result, showTermsFontSize) },
        )
    }
}

@Composable
fun ShowPrivacyBySectionButton(
    fontSize: State<TextUnit>,
    showPrivacyFontSize: MutableFloatState,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        LegalLinkIcon(null, false)
        // Matches the terms button except for the privacy string, false as LegalLinkIcon's second
        // argument, and the privacy scale state.
        Text(
            stringResource(R.string.show_privacy),
            modifier = Modifier.padding(start = 6.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = fontSize.value,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
            onTextLayout = { result -> handleTextOverflow(result, showPrivacyFontSize) },
        )
    }
}
