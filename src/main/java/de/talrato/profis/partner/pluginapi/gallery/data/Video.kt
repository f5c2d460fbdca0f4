package de.talrato.profis.partner.pluginapi.gallery.data

import android.net.Uri
import kotlinx.parcelize.Parcelize
import unnamed.SavedParcelable

/**
 * A video page of the media gallery. type tells the player how to load uri; progress is the
 * position in milliseconds that playback starts from.
 */
@Parcelize
class Video(
    val id: String,
    val uri: Uri?,
    val type: Type,
    var progress: Long = 0L,
) : SavedParcelable {

    /**
     * For a video that its id alone names: a stream or file url, an asset name or a YouTube id.
     */
    constructor(id: String, type: Type) : this(id, Uri.parse(id), type)

    constructor(id: String, uri: String, type: Type) : this(id, Uri.parse(uri), type)

    /**
     * HLS streams play adaptively; the other kinds play progressively.
     */
    enum class Type {
        ASSETS,
        FILE,
        HLS,
        YOUTUBE,
    }
}
