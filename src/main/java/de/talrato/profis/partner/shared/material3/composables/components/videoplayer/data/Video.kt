package de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data

import android.net.Uri

/**
 * A video for the compose video player: where uri points and, by sourceType, how the player
 * loads it.
 */
class Video(
    val id: String,
    val uri: Uri,
    val sourceType: Source,
) {
    /**
     * For a video that its id alone names: a file path or url, or an asset name.
     */
    constructor(id: String, sourceType: Source) : this(id, Uri.parse(id), sourceType)

    /**
     * An asset's url is normalized before it is played, an HLS stream plays adaptively and a file
     * progressively.
     */
    enum class Source {
        ASSETS,
        FILE,
        HLS,
    }
}
