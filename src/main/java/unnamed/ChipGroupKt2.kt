/*
 * Draws one filter group: the group title, its chips in a wrapping row, and a clear-filter link.
 * Chip taps pass the whole chip to onClick, and the link passes the group's id to onClear, so the
 * caller knows which group to reset.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Filter section with a title, a row of selectable chips and a clear action below.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(
    chipContent: GroupFilterChip,
    onClick: (ChipOption) -> Unit,
    onClear: (String) -> Unit,
) {
    // The vertical scroll lets the whole section scroll when its chips are taller than the space
    // it is given.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = chipContent.title.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall,
        )
        FlowRow(
            modifier = Modifier.padding(8.dp),
        ) {
            // Each chip is drawn with its own label and selected flag; a tap sends that chip, not
            // its index.
            chipContent.chips.forEach { chip ->
                FilterChipItem(chip.label, chip.selected) { onClick(chip) }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The modifier order matters here: the click area starts after the 8dp start padding but
        // includes the inner 4dp padding, and the small-shape clip bounds the pressed area.
        Text(
            text = stringResource(R.string.app_clear_filter),
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                .padding(start = 8.dp)
                .appClickable(onClick = { onClear(chipContent.id) })
                .padding(4.dp),
            color = MaterialTheme.colorScheme.linkColor,
        )
        // The 48dp bottom spacer keeps the clear link from sitting flush against whatever follows
        // the section.
        Spacer(modifier = Modifier.height(48.dp))
    }
}
