package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DecoyCard2 {
    /** The decoy card's placeholder while its content loads: the tree's shimmer. */
    @Composable
    fun DecoyCardShimmer(modifier: Modifier) {
        InfiniteShimmerAnimation(modifier)
    }
}
