/*
 * Draws one job as a clickable, long-pressable card. It shows an exclusive tag, the customer name,
 * a subtitle and title line, the distance, the remaining quote time, a service subtitle and an
 * unread dot. The remaining time lives in a remembered state seeded from pairQuotableUntil. The
 * text reads that state through derivedStateOf, and a LaunchedEffect keyed on enquiryId hands the
 * same state to ExpiryCountdownUpdater. A helper at the end calls the Instant extension
 * formatRelativeTime as a plain function.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

// An earlier form of JobItemCardKt2's JobItemCard (same signature); hidden so the two don't clash.
@Deprecated("Superseded by JobItemCardKt2's JobItemCard", level = DeprecationLevel.HIDDEN)
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun JobItemCard(
    modifier: Modifier,
    item: JobItem,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {

    // The caller's modifier comes first. Padding is chained after combinedClickable, so the 16 dp
    // end and 12 dp bottom padding still react to taps and long presses.
    Column(
        modifier = modifier.then(
            Modifier
                .background(color = MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(end = 16.dp, bottom = 12.dp)
        )
    ) {
        // orEmpty turns a null pairOrigin into an empty string. So the tag shows only when the
        // origin is non-null and contains "direct" exactly as written, since contains is
        // case-sensitive here.
        if (item.pairOrigin.orEmpty().contains("direct")) {
            TagLabel(text = stringResource(id = R.string.plugin_key_exclusive))
        }
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                // Example: salutation "Mr" and lastName "Smith" give "Mr Smith". When lastName has
                // no text the name is empty, even if a salutation is present.
                val name = item.run {
                    if (salutation.hasText() && lastName.hasText()) {
                        "$salutation $lastName"
                    } else if (lastName.hasText()) {
                        lastName
                    } else {
                        ""
                    }
                }
                Text(
                    text = name,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
                // buildSubtitle's result comes first and buildTitle's second, joined by KeyUtils
                // into one line that is cut with an ellipsis.
                Text(
                    text = KeyUtils.join(buildSubtitle(item), buildTitle(item)),
                    modifier = Modifier.padding(top = 6.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Column(
                modifier = Modifier.padding(start = 4.dp),
                horizontalAlignment = Alignment.End
            ) {
                // "%.1f" rounds to one decimal, so 12.36 becomes "12.4". String.format uses the
                // default locale, so the separator can be a comma instead of a dot.
                Text(
                    text = stringResource(
                        id = R.string.plugin_distance,
                        String.format("%.1f", item.distanceInKm)
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )

                // A null or unparseable pairQuotableUntil leaves the state null. This remember has
                // no key, so if another item takes this slot, it keeps the first item's starting
                // value; only the effect below is keyed on enquiryId.
                val remainingTimeState = remember {
                    mutableStateOf(
                        item.pairQuotableUntil?.let { DateTimeUtils.parseInstantOrNull(it) }
                            ?.let { formatRelativeTime(it) }
                    )
                }
                val context: Context = LocalContext.current

                // The lambda is rebuilt only when the context changes. It reads
                // remainingTimeState.value, so the derived state below follows writes to that
                // state, with null turned into an empty string.
                val remainingTimeCalculation = remember(context) {
                    { remainingTimeState.value.orEmpty() }
                }

                // Not remembered: a new derived state is read on every composition
                val remainingTime = derivedStateOf(remainingTimeCalculation).value

                Text(
                    text = remainingTime,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )

                // The effect is cancelled and restarted whenever enquiryId changes, and it is
                // cancelled when the card leaves composition. It passes the item and the very
                // state the text above reads.
                LaunchedEffect(key1 = item.enquiryId) {
                    ExpiryCountdownUpdater(item, remainingTimeState)
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 20.dp)
                .padding(start = 16.dp)
        ) {
            // A null serviceSubtitle shows as empty text. weight(1f) gives it whatever width the
            // unread dot leaves.
            Text(
                text = item.serviceSubtitle ?: "",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
            // Only unread items get the dot. clip comes before background, so the primary color
            // fills a 14 dp circle.
            if (item.unread)
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 14.dp)
                    .clip(shape = CircleShape)
                    .background(color = MaterialTheme.colorScheme.primary)
                    .size(14.dp)
            )
        }
    }

}

/** [java.time.Instant.formatRelativeTime] in the call form this card uses. */
private fun formatRelativeTime(instant: java.time.Instant): String? = instant.formatRelativeTime()
