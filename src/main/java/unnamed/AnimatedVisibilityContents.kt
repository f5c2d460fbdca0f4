/*
 * Holds two fixed composable lambdas for AnimatedVisibility content, a centered title line and a
 * centered body line. Each reads its string resource, its color from LocalTheme and its text style
 * from LocalTypography when it is composed.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object AnimatedVisibilityContents {
    val TitleContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.collapsed_info_title),
            color = LocalTheme.current.textColor,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodySmall,
        )
    }

    /**
     * Differs from the title in color key, typography style and bold weight.
     */
    val BodyContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.collapsed_info_text),
            color = LocalTheme.current.bodyColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.titleSmall,
        )
    }
}
