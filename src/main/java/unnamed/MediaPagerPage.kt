/*
 * Serves as a pager's page-content function: each invocation draws GalleryPage for the given page
 * index, using the media list, pager state, visibility flag and click handler held from the
 * constructor.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain.FullScreenMediaItem
import androidx.compose.foundation.pager.PagerScope

class MediaPagerPage(
    val pagerState: ListItemState,
    val mediaItems: List<FullScreenMediaItem>,
    val isVisible: MutableValue<Boolean>,
    val onMediaClick: (String?) -> Unit,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    /**
     * Only page is taken from the call; scope, composer and changed are not passed on, and
     * GalleryPage receives null first.
     */
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer?,
        changed: Int,
    ) {
        GalleryPage(
            null,
            pagerState = pagerState,
            mediaItems = mediaItems,
            page = page,
            isVisible = isVisible,
            onMediaClick = onMediaClick,
        )
    }
}
