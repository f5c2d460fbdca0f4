package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The primary button that shows a progress indicator in place of its [content] while [isLoading]
 * ([LoadingButton]); by default in the primary colours [LoadingPrimaryButton] uses.
 */
@Composable
fun PrimaryButtonWithLoadingSpinner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        LocalColors.current.primary,
        LocalColors.current.onPrimary,
        LocalColors.current.onSurface.copy(alpha = 0.12f),
        LocalColors.current.onPrimary
    ),
    content: @Composable RowScope.() -> Unit,
) = LoadingButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    loading = isLoading,
    colors = colors,
    content = content,
)

/**
 * The same button whose content is a compiled composable lambda over a [ButtonScope] (e.g.
 * PrimaryButtonSpinnerHolder.spinnerButtonContent); it runs in the row's scope ([LayoutModifiers]).
 */
@Composable
fun PrimaryButtonWithLoadingSpinner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    spinnerButtonContent: ComposableLambda,
) = PrimaryButtonWithLoadingSpinner(
    modifier = modifier,
    onClick = onClick,
    enabled = enabled,
    isLoading = isLoading,
    content = { spinnerButtonContent.invoke(LayoutModifiers, currentComposer, 0) },
)
