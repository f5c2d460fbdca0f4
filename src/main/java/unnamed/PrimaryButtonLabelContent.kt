package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Composable content for the label inside PrimaryButton.
 */
internal object PrimaryButtonLabelContent {
    @Composable
    operator fun ButtonScope.invoke() {
        // Label text comes from a string resource, so it follows the locale.
        Text(text = stringResource(R.string.display_suggestions))
    }
}
