/*
 * Opens a horizontal gallery dialog for a tapped media item, with the given list as its gallery
 * items. Items the mapper turns into null are dropped, and a null list leaves galleryItems null.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.horizontalgallery.HorizontalGalleryDialog
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment

internal class GalleryDialogLauncher(
    private val fragment: ProfileOverviewFragment,
) : (MediaItemModel, List<MediaItemModel>?) -> Unit {
  override fun invoke(mediaItem: MediaItemModel, items: List<MediaItemModel>?,) {
    HorizontalGalleryDialog()
        .apply {
          galleryItems = items?.mapNotNull {
            MediaMappers.toFullScreenMediaItem(it)
          }
          clickedItem = MediaMappers.toFullScreenMediaItem(mediaItem)
        }
        .show(fragment.parentFragmentManager, "")
  }
}
