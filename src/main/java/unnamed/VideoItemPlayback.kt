package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The play / pause tap of a profile video tile (InboxComposablesKt.PlayDeleteButtons). The tree holds no player for a
 * [VideoItem], so the tap plays the video by opening its [VideoItem.videoUrl] through the craftsmen plugin's link
 * handler (as OfferCardClick / OpenNavigationItem open theirs); it does not write the tile's isPlaying, which follows
 * the thumbnail's load callbacks. An extension beside the data class, so VideoItem.kt (in the build) stays as it is.
 */
fun VideoItem.togglePlayback() {
    CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(videoUrl)
}
