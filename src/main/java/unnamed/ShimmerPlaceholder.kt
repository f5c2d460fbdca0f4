package unnamed

import androidx.compose.runtime.Composable

/**
 * One chat row's loading placeholder (PullRefreshContent2: the "loading more" row and the first-load list):
 * the list row skeleton of SkeletonPlaceholders.kt.
 */
@Composable
fun ShimmerPlaceholder() = ShimmerPlaceholders()
