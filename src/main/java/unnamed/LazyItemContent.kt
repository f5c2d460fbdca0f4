/*
 * Composable lazy-list item content that ignores its item scope and draws an InfoSection from the
 * stored style, top spacing, link callback and size.
 */
package unnamed

import androidx.compose.runtime.Composable

class LazyItemContent(
    val style: RecommendedStepsItem,
    val topSpacing: Float,
    val onLinkClick: (String) -> Unit,
    val size: Float
) : @Composable (ItemScope) -> Unit {
    @Composable
    override fun invoke(p1: ItemScope) {
        InfoSection(style, topSpacing, onLinkClick, size)
    }
}
