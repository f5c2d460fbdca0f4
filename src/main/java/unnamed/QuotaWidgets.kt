/*
 * Renders a three-column quota card in Compose, showing the time until the next refresh, the
 * period length in weeks, and the final fee with a help icon. The refresh column keeps its text in
 * remembered state. A launched effect rewrites that text through TimeoutHelper.repeatWithDelay
 * with a one-minute interval, calling formatTimestamp each time. formatTimestamp picks a point
 * string, an hours count up to 72 hours, or a day count beyond that. In inspection mode the first
 * text is a fixed placeholder rather than a computed one.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalInspectionMode as LocalConfig
import unnamed.AppContextHolder as FallbackContext
import unnamed.ContextHolder as PrimaryContext
import unnamed.KeyUtils as StringUtil
import unnamed.QuotaInfoState as InfoState

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

object QuotaWidgets {

    /**
     * Reads weeks, fee and refreshAt from the state's value holders, and passes onInfoClicked
     * straight to the help icon in the fee column.
     */
    @Composable
    fun QuotaCard(
        state: InfoState,
        onInfoClicked: () -> Unit
    ) {
        // The IntrinsicSize.Min height sizes the row to its tallest column, so the
        // VerticalDividers between columns stretch to the full card height.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each column has weight 1f, so the three columns split the width left after the
            // dividers into equal thirds.
            Column(
                Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // LocalConfig is LocalInspectionMode, which is true in tooling previews, where the
                // fixed string stands in for formatTimestamp.
                val useCompactTimeout = LocalConfig.current
                // The remember call has no keys, so the initial text is computed only on first
                // composition; later changes come only from the effect below.
                val refreshState = remember {
                    mutableStateOf(
                        if (useCompactTimeout) "2 Stunden"
                        else formatTimestamp(state.refreshAt.value)
                    )
                }

                // Keyed on Unit, the effect is not restarted by recomposition and is cancelled
                // when the card leaves composition; each tick reads refreshAt afresh.
                LaunchedEffect(Unit) {
                    AppLocale.germanLocale
                    val interval = Duration.ofMinutes(1)
                    TimeoutHelper.repeatWithDelay(interval) {
                        refreshState.value = formatTimestamp(state.refreshAt.value)
                    }
                }

                Row(
                    Modifier.heightIn(min = 22.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = refreshState.value,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Text(
                    text = stringResource(R.string.elder_quota_refresh),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            VerticalDivider(color = ColorTokens.dividerColor(LocalTheme.current))
            Column(
                Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    Modifier.heightIn(min = 22.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = when (val weeks = state.weeks.value) {
                            1 -> stringResource(R.string.elder_quota_one_week)
                            else -> stringResource(R.string.elder_quota_weeks, weeks)
                        },
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Text(
                    text = stringResource(R.string.elder_quota_period),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            VerticalDivider(color = ColorTokens.dividerColor(LocalTheme.current))
            Column(
                Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reads the fee state once, so the value and its title come from the same
                // snapshot.
                val feeState = state.fee.value
                Row(
                    Modifier.heightIn(min = 22.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = StringUtil.join(feeState.finalFee, " €"),
                        modifier = Modifier.padding(end = 6.dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    HelpIcon(
                        size = 20.dp,
                        onInfoClick = onInfoClicked
                    )
                }
                Text(
                    text = feeState.finalFeeTitle,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * Instant.until with HOURS truncates toward zero. For example, 90 minutes ahead gives 1, which
     * yields the point string. 30 hours ahead gives the hours string with 30, and 100 hours ahead
     * falls to the day count. Any past instant gives zero or a negative number and so also yields
     * the point string.
     */
    fun formatTimestamp(value: Instant): String {
        val hoursUntil = AppLocale.nowInstant()
            .until(value, ChronoUnit.HOURS)

        return when {
            hoursUntil <= 1 -> getStringRes(R.string.elder_quota_point)
            // Calls nowInstant again instead of reusing hoursUntil, so this bound is checked
            // against a fresh clock reading.
            AppLocale.nowInstant().until(value, ChronoUnit.HOURS) <= 72 -> {
                // Prefers PrimaryContext and falls back to FallbackContext; requireNotNull throws
                // IllegalArgumentException if both return null.
                val wrapper = requireNotNull(PrimaryContext.get() ?: FallbackContext.get())
                wrapper.resources.getString(
                    R.string.elder_quota_hours,
                    AppLocale.nowInstant().until(value, ChronoUnit.HOURS)
                )
            }
            else -> {
                val wrapper = requireNotNull(PrimaryContext.get() ?: FallbackContext.get())
                // abs makes the sign of the day difference irrelevant, so only its magnitude, in
                // the default time zone, is formatted.
                wrapper.resources.getString(
                    R.string.elder_quota_hours_overflow,
                    kotlin.math.abs(
                        AppLocale.daysFromToday(value, AppLocale.defaultTimeZone())
                    )
                )
            }
        }
    }
}
