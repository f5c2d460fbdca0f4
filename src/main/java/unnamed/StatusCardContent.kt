/*
 * Draws a clickable discount card. It has a header row with a title and an icon, then a row with
 * the current percentage, the limit text and a progress bar, and last an optional description.
 * Values are read from the state's holders, so the card reflects their current contents on each
 * composition.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Renders the status card content.
 * Displays discount information, progress, and description.
 */
@Composable
fun StatusCard(state: ActivityDiscountState) {
    // Keyed on state, so a new state instance gives a new DiscountCardClick and otherwise the same
    // handler is reused across recompositions.
    val onClick = remember(state) { DiscountCardClick(state) }
    // Each modifier applies to what follows it. The border and clip use the outer bounds, and the
    // padding only insets the content inside the background. animateContentSize smooths size
    // changes, such as the description appearing or disappearing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithFlingGuard(onClick)
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .shadow(1.dp)
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .animateContentSize()
    ) {
        // SpaceBetween pushes the title to the start and the icon to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.dtsg_profile_discount_carousel),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )
            Icon(
                painter = painterResource(2131230902),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.iconTint
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This inner row is limited to 30% of the row width so the progress bar after it has
            // room. Bottom alignment lines up the small limit text with the base of the large
            // percentage.
            Row(
                modifier = Modifier.fillMaxWidth(0.3f),
                verticalAlignment = Alignment.Bottom
            ) {
                // Falls back to the raw value when it cannot be formatted
                val percentage = runCatching {
                    // %,.1f gives one decimal with locale grouping separators; for example 1234.56
                    // becomes 1,234.6 under English conventions.
                    String.format(AppLocale.current, "%,.1f", state.currentPercentage.value)
                }.getOrElse { state.currentPercentage.value }
                Text(
                    text = "$percentage%",
                    color = MaterialTheme.colorScheme.accent,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.displaySmall
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.dtsg_profile_discount_limit, state.maxPercentage.value),
                    color = MaterialTheme.colorScheme.accent,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Passes both holders themselves rather than their read values.
            ProgressBarComposable.renderProgress(state.currentPercentage, state.maxPercentage)
        }
        // The spacer and text are emitted only for a non-null description, so no extra gap is left
        // without one.
        state.description.value?.let { description ->
            Spacer(Modifier.height(8.dp))
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
