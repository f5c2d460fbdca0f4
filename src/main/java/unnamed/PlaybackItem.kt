package unnamed

import androidx.media3.common.MediaItem

/** media3's media item under the name the compose video player builds its sources from. */
typealias PlaybackItem = MediaItem

/** The item's local configuration (media3's [MediaItem.localConfiguration]), as the video player checks it. */
val MediaItem.localConfig: MediaItem.LocalConfiguration?
    get() = localConfiguration
