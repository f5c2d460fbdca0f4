package unnamed

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

object GalleryComposables {
    @Composable
    fun GalleryContent(galleryInfoState: State<GalleryInfo?>) {
        // While the gallery info is null nothing renders, not even the description text.
        val galleryInfo = galleryInfoState.value ?: return

        TextMessage(R.string.css_mail_timeline_gallery_description)

        TileBackground(
            title = galleryInfo.navigationUrl,
            content = {
                PhotoList(galleryInfo)
                EmptyStateMessage(galleryInfo)
            }
        )
    }

    @Composable
    fun PhotoList(galleryInfo: GalleryInfo) =
        with(galleryInfo) {
            // The thumbnail row and its divider are skipped when there are no images.
            if (images.isNotEmpty()) {
                val imageUrls = images.map { it.url }
                ImageThumbnailRow(imageUrls, false)
                Divider()
            }
        }

    @Composable
    fun EmptyStateMessage(galleryInfo: GalleryInfo) =
        TitleCard(
            title = textResource(
                if (galleryInfo.images.isEmpty())
                    R.string.css_mail_timeline_gallery_empty_title
                else
                    R.string.css_mail_timeline_gallery_title
            ),
            subtitle = textResource(R.string.css_mail_timeline_gallery_subtitle),
            icon = iconResource(R.drawable.ic_gallery),
        )
}
