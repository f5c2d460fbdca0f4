/*
 * A debug menu action that builds sample gallery videos of several source types and opens one of
 * them in the media gallery activity.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Video
import unnamed.UriUtils.assetUri

internal class OpenVideoGalleryAction : (DebugMenuButton) -> Unit {
    /**
     * Throws IllegalArgumentException when the tracker has no current activity.
     */
    override fun invoke(button: DebugMenuButton) {
        // The five entries cover YouTube, bundled asset, asset-URI file, remote file and HLS
        // sources. Their order matters, because the launch below picks index 3, the fourth entry.
        val galleryItems = listOf(
            Video("GnDjjseFruU", Video.Type.YOUTUBE),
            Video("walkaround_with_additional_iframes.mp4", Video.Type.ASSETS),
            Video("", assetUri("walkaround_with_additional_iframes.mp4"), Video.Type.FILE),
            Video(
                "",
                "https://cdn.example/assets/sp/portal/android/inbox-tutorial-longpress.mp4",
                Video.Type.FILE,
            ),
            Video(
                "https://multiplatform-f.akamaihd.net/i/multi/april11/sintel/sintel-hd_," +
                        "512x288_450_b,640x360_700_b,768x432_1000_b,1024x576_1400_m,.mp4.csmil/master.m3u8",
                Video.Type.HLS,
            ),
        )

        // Only the remote file video is opened in the gallery
        MediaGalleryActivity.Builder.create(
            requireNotNull(ActivityTracker.getCurrentActivity()),
            VideoArgs(galleryItems[3]),
        ).start()
    }
}
