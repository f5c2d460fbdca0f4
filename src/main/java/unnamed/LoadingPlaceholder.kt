package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a shimmer box of [placeholderModifier]'s size while [isLoading], else [content]; the box
 * around either takes [modifier] (ShimmerContainer's placeholder, as the reservation info calls it).
 */
@Composable
fun LoadingPlaceholder(
    modifier: Modifier,
    placeholderModifier: Modifier,
    isLoading: Boolean,
    content: @Composable () -> Unit,
) = ShimmerContainer(
    contentModifier = modifier,
    shimmerModifier = placeholderModifier,
    showShimmer = isLoading,
    content = content,
)
