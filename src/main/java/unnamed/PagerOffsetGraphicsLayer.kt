/*
 * Tracks the banner color during paging: it picks the two items the pager lies between, blends
 * their colors by the scroll fraction with the shared evaluator, and stores the result in
 * currentColor.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState as ListItemState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.toArgb

internal class PagerOffsetGraphicsLayer(
    private val pagerTransition: PageCallbacks,
    private val pagerStateSource: ListItemState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val pagerState =
            pagerStateSource
        val currentPage =
            pagerState.currentPage
        val pageOffset =
            pagerState.currentPageOffsetFraction + (pagerState.currentPage - currentPage)

        // A non-negative offset pairs the current page with the next one, and a negative offset
        // pairs the previous page with the current one; for example, page 2 at offset -0.3 blends
        // page 1 into page 2 at fraction 0.7. If the first item is missing, the block returns
        // early and leaves currentColor unchanged.
        val (fromBannerItem, toBannerItem) =
            pagerTransition.items.value.let { items ->
                if (pageOffset >= 0) {
                    (items.getOrNull(pagerState.currentPage) ?: return) to items.getOrNull(
                        pagerState.currentPage + 1,
                    )
                } else {
                    (
                        items.getOrNull(
                            pagerState.currentPage - 1,
                        ) ?: return
                    ) to items.getOrNull(pagerState.currentPage)
                }
            }

        // A negative offset blends from the previous page, so shift it into 0..1
        val fraction =
            if (pageOffset >= 0) pageOffset else pageOffset + 1

        // With no second item, such as past the last page, the first item's color is used
        // unblended.
        val color =
            toBannerItem?.let {
                pagerTransition.colorEvaluator.value.evaluate(
                    fraction,
                    fromBannerItem.color.toArgb(),
                    it.color.toArgb(),
                ) as Int
            }?.let { Color(it) } ?: fromBannerItem.color

        pagerTransition.currentColor.value =
            color
    }
}
