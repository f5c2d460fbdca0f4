package unnamed

import androidx.compose.runtime.Composable

/**
 * Composable lambda content for PrimaryButton label.
 */
internal object PrimaryButtonLabelHolder {
    /**
     * Single stored lambda, reused wherever this button label is needed.
     */
    val lambda: @Composable ButtonScope.() -> Unit = {
        with(PrimaryButtonLabelContent) { invoke() }
    }
}
