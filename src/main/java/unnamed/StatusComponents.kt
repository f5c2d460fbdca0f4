/*
 * Draws a one-line status row in Compose: an optional circular badge, an optional bold title that
 * takes the spare width, and an optional date label. DateLabel picks one of four renderings by
 * comparing the instant with DateTimeUtils.now(). The first three use string resources on a tinted
 * accent chip, and the last shows a plain formatted date.
 */
@file:JvmName("StatusComponents")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Instant

@Composable
fun StatusMessage(modifier: Modifier, state: UiStatus) {
    // fillMaxWidth is added to the caller's modifier so the weighted title has width to fill.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge and the 6 dp spacer after it appear only when state.badgeText passes
        // isNotNullOrBlank. sizeIn sets only minimums, so longer text widens the background beyond
        // the 30 dp circle.
        if (state.badgeText.isNotNullOrBlank()) {
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 30.dp, minHeight = 30.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = state.badgeText,
                    modifier = Modifier.padding(4.dp),
                    color = ColorSchemes.badgeTextColor(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
        }

        // weight(1F) gives the title all the width left after the badge and the date, which pushes
        // the date to the row's end. With a blank title nothing takes that space, and the date
        // follows the badge directly.
        if (state.title.isNotBlank()) {
            Text(
                text = state.title,
                modifier = Modifier.weight(1F),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // The date label is drawn only when the timestamp is not null.
        state.timestamp?.let {
            DateLabel(null, it)
        }
    }
}

@Composable
fun DateLabel(modifier: Modifier?, instant: Instant) {
    // diffDays is computed before the branches, but only the third branch reads it.
    val diffDays = DateTimeUtils.daysBetween(instant, DateTimeUtils.now())
    // Branch order matters: isToday and isYesterday are tested before the day count, so the
    // day-count text covers only instants that are neither.
    when {
        DateTimeUtils.isToday(instant) -> {
            Text(
                text = stringResource(2131952696),
                modifier = Modifier
                    .background(AppColors.accent.copy(alpha = 0.15f), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = AppColors.accent,
                style = MaterialTheme.typography.labelMedium
            )
        }
        DateTimeUtils.isYesterday(instant) -> {
            Text(
                text = stringResource(2131952697),
                modifier = Modifier
                    .background(AppColors.accent.copy(alpha = 0.15f), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = AppColors.accent,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // Example: a daysBetween result of 5 for an instant that is neither today nor yesterday
        // shows the day-count resource formatted with 5, while a result of 45 falls through to the
        // formatted date.
        diffDays <= 30 -> {
            Text(
                text = stringResource(2131952695, diffDays),
                modifier = Modifier
                    .background(AppColors.accent.copy(alpha = 0.15f), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = AppColors.accent,
                style = MaterialTheme.typography.labelMedium
            )
        }
        else -> {
            // Dates past the 30-day limit drop the accent chip and use onBackground text with the
            // same padding.
            Text(
                text = DateTimeUtils.formatDate(instant),
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
