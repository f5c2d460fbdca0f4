package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * While [isLoading], the shimmer ([Shimmer]) sized by [shimmerModifier] inside [modifier]; else the
 * [content] inside [modifier] (the messenger's conversation header while its info loads).
 */
@Composable
fun Shimmer(
    modifier: Modifier,
    shimmerModifier: Modifier,
    isLoading: Boolean,
    content: @Composable () -> Unit,
) {
    if (isLoading) {
        Shimmer(modifier.then(shimmerModifier))
    } else {
        Box(modifier = modifier) { content() }
    }
}
