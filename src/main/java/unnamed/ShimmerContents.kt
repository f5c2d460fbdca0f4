package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The contents of the loading row's three shimmer bars (RandomWeightLayout): a bar shows only the
 * shimmer that ShimmerLoader draws behind it, so each content is empty.
 */
object ShimmerContents {
    val first: @Composable RowScope.() -> Unit = {}

    val second: @Composable RowScope.() -> Unit = {}

    val third: @Composable RowScope.() -> Unit = {}
}
