package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card-shaped loading placeholder: the shimmer drawn over the card's area, with the card's content on top. */
@Composable
fun PlaceholderCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.clickable(onClick = onClick)) {
        DrawShimmer(modifier = Modifier.matchParentSize())
        content()
    }
}
