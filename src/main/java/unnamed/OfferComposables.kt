@file:JvmName("OfferComposables")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlin.math.abs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeableOfferCard(state: RequestsTileState) {
    val density = LocalDensity.current
    // The swipe state is handed a reference to itself, so it is declared before it is assigned
    lateinit var dragState: State<SwipeToDismissBoxState>
    // derivedStateOf only runs this lambda when dragState.value is read, and by then dragState has
    // been assigned.
    dragState = derivedStateOf { AnchoredDragState.DeleteSwipe(density, dragState, state) }

    // Only the end-to-start swipe can dismiss, so the delete background only ever shows from the
    // trailing edge.
    SwipeToDismissBox(
        state = dragState.value,
        backgroundContent = {
            TileDismissComposables.DeleteBackground(
                dragState = dragState.value,
                state = TileDismissBackgroundState(
                    text = stringResource(R.string.auction_tile_delete),
                    iconRes = R.drawable.ic_delete,
                    bgColor = MaterialTheme.colorScheme.error
                )
            )
        },
        enableDismissFromStartToEnd = false
    ) {
        OfferCard(offer = state)
    }
}

@Composable
fun OfferCard(offer: RequestsTileState) {
    // The opaque background stops the delete background behind the card from showing through while
    // it rests or slides.
    Column(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.background, shape = BackgroundShape)
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // The order of the modifiers matters: the 4dp outer padding insets the clip, so the click
        // ripple gets rounded corners, and the 12dp inner padding only moves the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .clip(MaterialTheme.shapes.small)
                .clickableItem(onClick = remember(offer) { OfferCardClick(offer) })
                .padding(horizontal = 12.dp),
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            AnimatedVisibility(offer.isDirectPair) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.offer_from_order),
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.colorScheme.badgeColor.copy(alpha = 0.2f),
                                shape = MaterialTheme.shapes.small
                            )
                            .padding(4.dp),
                        color = MaterialTheme.colorScheme.badgeColor,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // This check makes the date vanish at once when isDirectPair turns false,
                    // while the badge still animates out.
                    if (offer.isDirectPair) {
                        val createdAt = offer.formatCreatedAt()
                        Text(
                            text = createdAt,
                            modifier = Modifier,
                            color = if (offer.isUnread) MaterialTheme.colorScheme.colorRed else MaterialTheme.colorScheme.mutedTextColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // This spacer only separates the badge row, so it exists only when that row does.
            if (offer.isDirectPair) {
                Spacer(modifier = Modifier.size(6.dp))
            }
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // With fill = false the title takes only the width it needs and ellipsizes, so the
                // timestamp or dot always keeps its room.
                Text(
                    text = offer.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.weight(1f, fill = false),
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(8.dp))
                Box {
                    // A direct pair shows its date in the badge row, so here it gets the unread
                    // dot instead.
                    if (!offer.isDirectPair) {
                        // Timestamp of the offer
                        val creationDate = offer.formatCreatedAt()
                        Text(
                            text = creationDate,
                            color = if (offer.isUnread) MaterialTheme.colorScheme.colorRed else MaterialTheme.colorScheme.mutedTextColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else {
                        if(offer.isUnread){
                            UnreadDot()
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.size(6.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = offer.description,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.weight(1f, fill = false)
                )
                if (offer.isUnread && !offer.isDirectPair) {
                    UnreadDot()
                }
            }
            Spacer(modifier = Modifier.size(6.dp))
            Row(verticalAlignment = Alignment.Top) {
                val now = DateTimeUtils.nowInstant()
                val targetDate = offer.expiredAt
                val daysUntilDue = DateUtils.daysBetween(targetDate, now)

                // A result of 0 gives the 24 icon, and any other value up to 3, negatives
                // included, gives the 12 icon.
                val timeIcon = when {
                    daysUntilDue == 0 -> R.drawable.ic_clock_24
                    daysUntilDue <= 3 -> R.drawable.ic_clock_12
                    else -> R.drawable.ic_clock_8
                }

                val realDaysDiff = DateUtils.daysBetween(targetDate, DateTimeUtils.nowInstant())
                // This holds whole hours, truncated toward zero. For an expiry 5h30m ahead,
                // between gives -5h30m, toHours gives -5, and abs gives 5.
                val seconds = Duration.between(targetDate, DateTimeUtils.nowInstant()).toHours().toInt()
                val remaining =  abs(seconds)
                val time = when {
                    // A remainder of 0 or 1 hour both read "1 Stunde".
                    realDaysDiff == 0 && remaining <= 1 -> "1 Stunde"
                    realDaysDiff == 0 -> "$remaining Stunden"
                    realDaysDiff == 1 -> "1 Tag"
                    else -> "$realDaysDiff Tage"
                }

                IconLabel(timeIcon, time)
                // A null quoteCount drops both the label and its leading spacer.
                offer.quoteCount?.let { quoteCount ->
                    val angebote = when {
                        // Only exactly 1 is singular, so 0 reads "0 Angebote".
                        quoteCount == 1 -> "1 Angebot"
                        else -> "$quoteCount Angebote"
                    }
                    Spacer(modifier = Modifier.width(20.dp))
                    IconLabel(R.drawable.ic_file_text, angebote)
                }
                Spacer(modifier = Modifier.width(20.dp))
                IconLabel(R.drawable.ic_coins, offer.fee)
            }
            Spacer(modifier = Modifier.height(6.dp))
            AnimatedVisibility(offer.hasHighOrderProbability) {
                HighProbabilityLabel()
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }
}

@Composable
fun UnreadDot() {
    Canvas(
        modifier = Modifier
            .padding(start = 4.dp)
            .size(16.dp)
    ) {
        drawCircle(color = Color.Red)
    }
}

@Composable
fun IconLabel(iconRes: Int, text: String) {
    // A blank text hides the icon as well, so nothing is drawn.
    if(text.isBlank()) return
    Row {
        Icon(
            painter = painterResource(iconRes),
            modifier = Modifier.height(12.dp),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.iconColor,
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun HighProbabilityLabel() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_lightbulb),
            modifier = Modifier.height(12.dp),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.colorPeach,
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = "Hohe Auftragswahrscheinlichkeit",
            color = MaterialTheme.colorScheme.colorPeach,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
