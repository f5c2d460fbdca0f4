/*
 * Composable button content showing the onboarding completion string in the theme's primary title
 * colour with the bodyLarge style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

object PrimaryButtonHolder2 {
    val primaryButton: @Composable ButtonScope.() -> Unit = {
        Text(
            text = resString(R.string._onboarding_complete_found_match_cta),
            color = ColorKeys.title.current.primary,
            style = LocalTypography.current.bodyLarge,
        )
    }
}
