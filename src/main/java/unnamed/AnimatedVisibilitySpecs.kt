/*
 * Supplies ready-made composable content lambdas with an AnimatedVisibilityScope receiver, to be
 * passed as the content of an AnimatedVisibility call. Each lambda ignores its receiver and only
 * draws UI: a placeholder list for the empty case, a confirmation layout with a header, a divider
 * and two centered texts, and a thin full-width FadingAnimatable bar for the two fade cases. The
 * object holds no state, and theme colors and typography are read from composition locals each
 * time the content composes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Specs for AnimatedVisibility components
 */
internal object AnimatedVisibilitySpecs {
    internal val emptyTransition: @Composable AnimatedVisibilityScope.() -> Unit = {
        PlaceholderList()
    }

    internal val confirmTransition: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            HeaderContent()
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalTheme.title.current.outlineColor
            )
            // Fills 75% of the available height, so 800dp available gives a 600dp band, and
            // centers the two texts vertically within that band rather than in the full area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.75f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.submit_screen_info),
                    color = LocalTheme.title.current.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.bodyLarge
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.submit_screen_thanks),
                    color = LocalTheme.title.current.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.bodyLarge
                )
            }
        }
    }

    internal val fadeInTransition: @Composable AnimatedVisibilityScope.() -> Unit = {
        FadingAnimatable(Modifier.height(2.dp).fillMaxWidth())
    }

    /**
     * Draws the same content as fadeInTransition, a 2dp-high bar across the full width, so
     * entering and leaving look alike.
     */
    internal val fadeOutTransition: @Composable AnimatedVisibilityScope.() -> Unit = {
        FadingAnimatable(Modifier.height(2.dp).fillMaxWidth())
    }
}
