/*
 * Renders a tappable score card for the quality discount state. It shows a title row, the
 * formatted current percentage against the maximum with a progress bar, and an optional URL line.
 * Every colour, shape and type style comes from the Local theme providers, so the card follows the
 * surrounding theme. Changes in height, such as the URL appearing, are animated.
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

@Composable
fun ScreenStateContent(screenState: QualityDiscountState) {
    // Modifier order matters. The border and clip use the same small shape, the background is
    // drawn before the padding so it fills the padded area, and animateContentSize comes last so
    // it animates the measured content size.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onTap(remember(screenState) { ScoreCardClickAction(screenState) })
            .border(BorderStroke(1.dp, LocalTheme.current.outline), LocalShapes.current.small)
            .clip(LocalShapes.current.small)
            .shadow(1.dp)
            .background(LocalTheme.current.background)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .animateContentSize()
    ) {
        // SpaceBetween pushes the title to the start and the icon to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.quality_discount_overview_screen_title),
                color = LocalTheme.current.title,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.displayLarge,
            )
            Icon(
                painter = painterResource(2131230902),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = LocalTheme.current.icon,
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This row takes 30% of the available width. Bottom alignment lines up the large
            // percentage and the smaller description text at their bottoms.
            Row(
                modifier = Modifier.fillMaxWidth(0.3f),
                verticalAlignment = Alignment.Bottom
            ) {
                // Falls back to the raw value if formatting fails.
                val percentage = runCatching {
                    // Uses one decimal place and locale grouping, so 1234.56 becomes "1,234.6" in
                    // an English locale. A value that is not a floating-point number makes the
                    // format call throw, which triggers the fallback.
                    String.format(AppLocale.locale, "%,.1f", screenState.currentPercentage.value)
                }.getOrElse { screenState.currentPercentage.value }
                Text(
                    text = "$percentage%",
                    color = LocalTheme.current.description,
                    fontWeight = FontWeight.Bold,
                    style = LocalTypography.current.titleLarge,
                )

                Spacer(Modifier.width(4.dp))

                // The maximum is inserted into the string resource as its format argument,
                // unformatted.
                Text(
                    text = stringResource(
                        R.string.quality_discount_overview_score_breakdown_description,
                        screenState.maxPercentage.value
                    ),
                    color = LocalTheme.current.description,
                    style = LocalTypography.current.bodyLarge
                )
            }

            PercentageProgressBar(screenState.currentPercentage, screenState.maxPercentage)
        }

        // The spacer and the text are emitted only when the URL is non-null, so a null URL leaves
        // no gap.
        screenState.url.value?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                text = it,
                color = LocalTheme.current.title,
                style = LocalTypography.current.bodyMedium,
            )
        }

    }
}
