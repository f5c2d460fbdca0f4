/*
 * Compose content for the horizontal gallery dialog. If the dialog has gallery items, it opens a
 * full-screen pager on the clicked item and wires back navigation and video clicks to the dialog.
 * If it has none, it draws nothing.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.lessons.features.horizontalgallery.HorizontalGalleryDialog

class GalleryContent(
    private val dialog: HorizontalGalleryDialog
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        dialog.galleryItems?.let { galleryItems ->
            val clickedIndex = galleryItems.indexOf(dialog.clickedItem)
            // indexOf gives -1 when the clicked item is absent, which falls back to page 0; an
            // index of 3 opens page 3.
            val initialPage = if (clickedIndex <= 0) 0 else clickedIndex
            // Kept per dialog so recompositions pass the same callback instances.
            val onClose = remember(dialog) { GalleryClose(dialog) }
            val onItemClick = remember(dialog) { ProfileLinkHandler(dialog, 1) }
            FullScreenGallery(
                modifier = Modifier.fillMaxSize(),
                galleryItems = galleryItems,
                initialPage = initialPage,
                onNavigateBack = onClose,
                // A clicked video opens its URL.
                onVideoClicked = { item -> item.videoUrl?.let(onItemClick) }
            )
        }
    }
}
