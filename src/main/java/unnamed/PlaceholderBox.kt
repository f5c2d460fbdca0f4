package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One block of a loading skeleton (the FAQ list's and the review request's placeholders): a box
 * filled with the scheme's surfaceVariant, sized and clipped by [modifier], that hands taps to
 * [onClick] (the callers pass a no-op) and lays [content] out on top.
 */
@Composable
fun PlaceholderBox(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick),
        content = content,
    )
}
