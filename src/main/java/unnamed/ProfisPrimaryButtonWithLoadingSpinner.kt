package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The primary button with its own content that shows a progress indicator in place of the content
 * while [isLoading] ([LoadingButton], in the primary colours [LoadingPrimaryButton] uses).
 */
@Composable
fun ProfisPrimaryButtonWithLoadingSpinner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) = LoadingButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    loading = isLoading,
    colors = ButtonDefaults.buttonColors(
        LocalColors.current.primary,
        LocalColors.current.onPrimary,
        LocalColors.current.onSurface.copy(alpha = 0.12f),
        LocalColors.current.onPrimary
    ),
    content = content,
)
