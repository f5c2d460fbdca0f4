/*
 * Lays out an itemized enquiry as one full-width column of plain texts: an optional headline, the
 * requested service and date boxes when present, then every section's title and reports.
 * ShowDetails walks the state's lists and hands each title to ItemizedLabel and each line to
 * ItemizedValue. ItemizedBox reuses both for the two boxes. All spacing comes from fixed Spacers,
 * so the order of the calls is the order on screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The itemized enquiry's details (EnquiryDetailsScreenKt, while the enquiry is itemized): the items
 * headline, the requested service and date boxes, then each section with its reports, as plain text
 * rows in the screen's scrolling column (the same spacing as the plain enquiry's questions).
 */
@Composable
fun ShowDetails(state: EnquiryItemizedDetailsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column starts 16 dp down, whether or not a headline follows.
        Spacer(modifier = Modifier.height(16.dp))
        state.itemsHeadline.value?.let { headline ->
            Text(
                text = headline.title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        state.requestedService.value?.let { ItemizedBox(it) }
        state.requestedDate.value?.let { ItemizedBox(it) }
        // A section's last report adds 8 dp and the section another 8 dp, so sections stand 16 dp
        // apart. A section with no reports shows only its title and spacing.
        state.sections.value.forEach { section ->
            section.title?.let {
                Text(
                    text = it.title,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
            section.items.forEach { report ->
                report.header?.let { ItemizedLabel(it.title) }
                report.details.forEach { ItemizedValue(it) }
                // A report's nested items follow its own details, each with its own optional
                // label.
                report.items.forEach { failure ->
                    failure.parent?.let { ItemizedLabel(it.title) }
                    failure.details.forEach { ItemizedValue(it) }
                }
                Spacer(modifier = Modifier.size(8.dp))
            }
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

/** A titled box of lines (requested service / date): its title, then each line. */
@Composable
private fun ItemizedBox(box: ItemizedStringBox) {
    box.title?.let { ItemizedLabel(it.title) }
    box.infoStrings.forEach { ItemizedValue(it) }
    // 16 dp sets each box apart from the next box or the first section.
    Spacer(modifier = Modifier.size(16.dp))
}

@Composable
private fun ItemizedLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodyMedium,
    )
    // Only 2 dp separates a label from its first value. Values carry no spacer, so a label's lines
    // stack directly.
    Spacer(modifier = Modifier.size(2.dp))
}

@Composable
private fun ItemizedValue(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}
