/*
 * Provides subtitle text meant for AnimatedVisibility content, since the receiver type lets it run
 * only inside an AnimatedVisibilityScope. The text comes from a string resource, and colour and
 * style come from the current theme and typography locals, with 8dp top padding.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object SubtitleContentHolder {
    val content: @Composable() AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tenant_form_language_subtitle),
            modifier = Modifier.padding(top = 8.dp),
            color = LocalTheme.current.subtitleTextColor,
            style = LocalTypography.current.bodySmall
        )
    }
}
