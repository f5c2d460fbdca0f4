/*
 * Renders the config's secondary button text in bold inside a button scope, or an empty string
 * when that text is null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
* Secondary button content.
*/
internal class SecondaryButtonContent2(
    private val config: DialogConfig,
) {

    @Composable
    fun ButtonScope.Content() {
        TextComposable(
            text = config.secondaryButtonText.orEmpty(),
            fontWeight = FontWeight.Bold,
        )
    }
}
