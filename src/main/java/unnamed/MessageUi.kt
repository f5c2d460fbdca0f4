package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone

/**
 * Displays short text centered in a circle filled with [color].
 *
 * @param modifier Modifier for styling
 * @param text The text content to display
 * @param color Background color
 */
@Composable
fun ColoredText(
    modifier: Modifier,
    text: String,
    color: Color,
) = Box(
    modifier = modifier
        .clip(CircleShape)
        .background(color, RectangleShape),
    contentAlignment = Alignment.Center,
) {
    // Line height equal to the 12sp font size and no font padding keep short text vertically
    // centered in a small circle.
    Text(
        text,
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

/*
 * The tile's texts as MessageItem reads them, from the job tile's fields ([TileState]): the
 * customer as title, the order status in its colour as subtitle, price and price type at the
 * trailing end, the enquiry details as description, the last message as preview, the date as
 * timestamp, and the unread count (its dot shown while any are unread).
 */
private val TileState.title: String get() = customerName
private val TileState.subtitle: String get() = orderStatus
private val TileState.subtitleColor: Color get() = Color(orderStatusColor.value)
private val TileState.trailingTitle: String get() = price
private val TileState.trailingSubtitle: String get() = priceType
private val TileState.description: String get() = enquiryDetails
private val TileState.preview: String get() = lastMessage
private val TileState.timestamp: String get() = date
private val TileState.unreadCount: Int? get() = unreadMessages
private val TileState.showIndicator: Boolean get() = (unreadMessages ?: 0) > 0

/**
 * Renders a single list item: title rows, a two-line description and a bottom row
 * with a preview text, a relative timestamp and an optional count badge.
 *
 * @param modifier Modifier for styling the item
 * @param state The data to display
 */
@Composable
fun MessageItem(
    modifier: Modifier = Modifier,
    state: TileState,
) = Surface(modifier = modifier) {
    Column(Modifier.padding(16.dp)) {
        Row {
            // The weight gives this column the leftover width, so the trailing column keeps its
            // natural size.
            Column(Modifier.padding(end = 16.dp).weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A damping ratio of 0.2 makes the dot bounce as it appears. The exit spring
                    // uses the default non-bouncy damping and a lower stiffness, so it shrinks
                    // more slowly.
                    AnimatedVisibility(
                        visible = state.showIndicator,
                        modifier = Modifier.padding(end = 8.dp),
                        enter = scaleIn(spring(dampingRatio = 0.2f, stiffness = 1500f)),
                        exit = scaleOut(spring(stiffness = 400f)),
                    ) {
                        Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
                    }
                    Text(
                        state.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                    )
                }
                Text(state.subtitle, color = state.subtitleColor, style = MaterialTheme.typography.bodyMedium)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    state.trailingTitle,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                )
                Text(state.trailingSubtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            state.description,
            color = MaterialTheme.colorScheme.mutedTextColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(8.dp))
        Row {
            // The preview takes the remaining width and wraps to at most two lines, leaving room
            // for the timestamp column.
            Text(
                state.preview,
                modifier = Modifier.padding(end = 16.dp).weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Column(horizontalAlignment = Alignment.End) {
                // Time for today, "gestern" for yesterday, weekday within the last week, else the date
                val timestamp = runCatching {
                    // A blank or unparsable timestamp throws here, and runCatching turns it into
                    // an empty label.
                    val time = ZonedDateTime.parse(state.timestamp)
                    when {
                        // Days are compared in the timestamp's own offset, but the time and date
                        // shown are converted to the device zone.
                        time.toLocalDate() == LocalDate.now() ->
                            DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.GERMAN)
                                .withZone(TimeZone.getDefault().toZoneId()).format(time)
                        // "gestern" is fixed German text, while the weekday below uses the device
                        // locale.
                        time.toLocalDate() == LocalDate.now().minusDays(1L) -> "gestern"
                        // Two to six days back shows the weekday name; a timestamp exactly seven
                        // or more days back falls through to dd.MM.yy.
                        time.toLocalDate().isAfter(LocalDate.now().minusDays(7L)) ->
                            time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                        else -> DateTimeFormatter.ofPattern("dd.MM.yy").withLocale(Locale.GERMANY)
                            .withZone(TimeZone.getDefault().toZoneId())
                            .format(ZonedDateTime.parse(state.timestamp))
                    }
                }.getOrNull() ?: ""
                Text(timestamp, style = MaterialTheme.typography.bodyMedium)
                // A null or zero count hides the badge.
                AnimatedVisibility((state.unreadCount ?: 0) > 0) {
                    ColoredText(Modifier, state.unreadCount.toString(), MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
