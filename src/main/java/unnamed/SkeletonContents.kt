package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The row contents of the five placeholder bars [showSkeleton] draws (each bar's [ShimmerLoader] slot):
 * a skeleton bar shows only its shimmer, so each content is empty.
 */
object SkeletonContents {
    val first: @Composable RowScope.() -> Unit = {}
    val second: @Composable RowScope.() -> Unit = {}
    val third: @Composable RowScope.() -> Unit = {}
    val fourth: @Composable RowScope.() -> Unit = {}
    val fifth: @Composable RowScope.() -> Unit = {}
}
