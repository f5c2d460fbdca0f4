package unnamed

/** Media3's MediaItem under the name the player code uses (MediaEntry.fromUri). */
typealias MediaEntry = androidx.media3.common.MediaItem
