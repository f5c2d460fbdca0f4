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

    /** The primary form with the kind given as a [Type] (the media card's call form, MediaComposablesKt). */
    constructor(id: String, uri: Uri, type: Type) : this(id, uri, type.source)

    /**
     * An asset's url is normalized before it is played, an HLS stream plays adaptively and a file
     * progressively.
     */
    enum class Source {
        ASSETS,
        FILE,
        HLS,
    }

    /** The kinds of [Source] under the name the media card uses, in the same order (the player reads the ordinal). */
    enum class Type {
        ASSETS,
        FILE,
        HLS,
        ;

        val source: Source get() = Source.valueOf(name)
    }
}
