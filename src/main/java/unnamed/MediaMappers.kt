/*
 * Holds a lenient placeholder formatter and the mappers from remote profile media to media items
 * and on to full-screen items. Mapping drops entries it can't place by returning null.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain.FullScreenMediaItem
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.text.indexOf

/**
 * Replaces each `%s` in [template] with the next argument; arguments left over are appended in square brackets.
 * An argument whose toString() throws is shown by its class and identity hash instead.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // The cast lets the loop replace each argument with its string form in the same array.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // Capacity is a guess of 16 characters per argument plus the template.
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // Trace: template "a %s b" with args 1 and 2 gives "a 1 b", and 2 is left over and added
        // as " [2]".
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        // Skips the two characters of "%s".
        templateStart = placeholderStart + 2
        i++
    }
    // Text after the last used placeholder, or the whole template when there are no arguments, is
    // appended here.
    builder.append(template, templateStart, template.length)

    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (j in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[j])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * An image needs imageUrl. A video needs videoUrl and uses imageUrl as its preview, falling back
 * to videoUrl when imageUrl is null.
 */
fun MediaItemModel.toFullScreenMediaItem(): FullScreenMediaItem? {
    return when (this.kind) {
        OptionKind.Image -> this.imageUrl?.let { FullScreenMediaItem(this.id, it, null) }
        OptionKind.Video -> this.videoUrl?.let { FullScreenMediaItem(this.id, this.imageUrl ?: it, it) }
        else -> null
    }
}

/**
 * The id is the given list index. A null or blank url yields null.
 */
internal fun ProfileOverviewMediaItemRemote.toMediaItem(index: Int): MediaItemModel? {
    return if (url.isNullOrBlank()) {
        null
    } else {
        // The return null exits the whole function for any type other than "image" or "video".
        val kind = when (this.type) {
            "image" -> OptionKind.Image
            "video" -> OptionKind.Video
            else -> return null
        }
        // For a video, imageUrl receives thumbnailUrl and videoUrl receives url; otherwise imageUrl receives url and videoUrl receives thumbnailUrl.
        MediaItemModel(
            id = index,
            imageUrl = if (kind == OptionKind.Video) this@toMediaItem.thumbnailUrl else this.url,
            videoUrl = if (kind == OptionKind.Video) this.url else this@toMediaItem.thumbnailUrl,
            kind = kind,
        )
    }
}

/** The mappers above, for callers that name them through this object. */
object MediaMappers {
    @JvmStatic
    fun toFullScreenMediaItem(item: MediaItemModel): FullScreenMediaItem? = item.toFullScreenMediaItem()

    @JvmStatic
    internal fun toMediaItem(remote: ProfileOverviewMediaItemRemote, index: Int): MediaItemModel? = remote.toMediaItem(index)
}
