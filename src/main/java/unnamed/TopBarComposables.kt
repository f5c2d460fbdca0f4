/*
 * Lays out a header column aligned to the top and start. The column holds a bold, full-width
 * headline in display small, then 16 dp of space. Next comes a full-width subtitle drawn by
 * clickableUrlTextFromResource in body medium, then 8 dp of trailing space. Both texts take
 * primaryText from the current color scheme.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object TopBarComposables {
    /**
     * A lambda with a ModifierTransform receiver, so it can only be invoked on one.
     */
    val content: @Composable ModifierTransform.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The headline string is read from resources on each composition of this lambda.
            val title = resString(R.string.cr_payout_info_email_headline)
            Text(
                text = title,
                color = colorSchemeKey.current.primaryText,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.displaySmall,
                modifier = Modifier.fillMaxWidth(1f),
            )
            Spacer(modifier = Modifier.height(16.dp))
            val modifier = Modifier.fillMaxWidth(1f)
            val style = LocalTypography.current.bodyMedium
            // The subtitle takes its resource id instead of a resolved string, unlike the
            // headline.
            clickableUrlTextFromResource(
                id = R.string.cr_payout_info_email_subtitle,
                color = colorSchemeKey.current.primaryText,
                style = style,
                modifier = modifier,
            )
            // The trailing spacer leaves an 8 dp gap below the subtitle inside the column.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
