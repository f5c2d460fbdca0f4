package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A form's submit button (SearchScreenKt2's company form save): the primary text button that shows a
 * progress indicator while [loading]; clickable only when [enabled].
 */
@Composable
fun SubmitButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    LoadingPrimaryButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        enabled = enabled,
        isLoading = loading,
    )
}
