package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The quote details sheet's placeholder while its root page loads (QuoteDetailsBottomSheet): a shimmer filling the
 * box it is placed in.
 */
@Composable
fun RootPageLoadingShimmer() {
    ShimmerBox(Modifier.fillMaxSize())
}
