/*
 * Composes a timeline's gallery section from a GalleryInfo state: a description text, then a
 * container keyed by the navigation url that holds a thumbnail row of the image URLs and a title
 * card. Nothing is drawn while the state value is null. The card's title switches between an empty
 * and a regular string depending on whether the image list is empty, while its subtitle and icon
 * stay fixed.
 */
package unnamed

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter

object GalleryComposables {
    @Composable
    fun GalleryContent(galleryInfoState: State<GalleryInfo?>) {
        // Returning early also skips the description text, so the whole section is absent until
        // gallery info is present.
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
            // With no images the row and its divider are left out, but the card below still shows,
            // using the empty title.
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

    /* The section's container that opens its navigation url (passed as title) when tapped, as the videos section's. */
    @Composable
    private fun TileBackground(title: String?, content: @Composable () -> Unit) =
        ContentContainer(navigationUrl = title, content = content)

    /* The thumbnail row over the gallery images' URL list. */
    @Composable
    private fun ImageThumbnailRow(imageUrls: List<String>, showPlayIcon: Boolean) =
        unnamed.ImageThumbnailRow(ArrayList(imageUrls), showPlayIcon)

    /* The card's icon from a drawable resource. */
    @Composable
    private fun iconResource(id: Int): Painter = resDrawable(id)
}
