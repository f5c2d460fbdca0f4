package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.asDrawable
import coil3.asImage
import de.talrato.profis.nativemessenger.NativeEvent

/**
 * A native messenger item factory (InteractionCollector): builds the list items shown for a message
 * of its [type]. Its companion holds coil's conversions between its images and Android drawables,
 * as the image pipeline calls them under the same name.
 */
interface ItemFactory {
    /** The message type (MessageLocal.type) whose messages this factory renders. */
    val type: String

    /** The list items for [message]; its rows report events to the two handlers. */
    fun create(
        message: MessageLocal,
        externalInteractionEvent: (NativeEvent) -> Unit,
        internalInteractionEvent: MessageForwarder,
    ): List<ItemHolder<*>>

    companion object {
    /** The drawable of [image]. */
    @JvmStatic
    fun asDrawable(image: Image, resources: Resources): Drawable = image.asDrawable(resources)

    @JvmStatic
    fun createDrawable(image: Image, resources: Resources): Drawable = asDrawable(image, resources)

    /** The image of [drawable]. */
    @JvmStatic
    fun createPainter(drawable: Drawable): Image = drawable.asImage()

    /** The image of [drawable] (the Java callers' name). */
    @JvmStatic
    fun create(drawable: Drawable): Image = drawable.asImage()
    }
}
