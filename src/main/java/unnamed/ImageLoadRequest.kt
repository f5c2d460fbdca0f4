package unnamed

import android.content.Context
import android.graphics.Canvas
import coil3.request.allowHardware
import coil3.target.Target

/**
 * The gallery's image request as MediaPageChangeListener builds it: [Builder] collects the data and
 * a [ViewStateListener] target and hands both on to coil's ImageRequest.
 */
class ImageLoadRequest private constructor() {

    class Builder(private val context: Context) {
        /** What to load (a Uri, a URL string, a file ...), as coil's ImageRequest.Builder.data takes it. */
        var data: Any? = null

        /** Told the load's start, error and success images (onDetach, onUpdate, onAttach). */
        var target: ViewStateListener? = null

        /** Whether coil may decode into a hardware bitmap (ImageRequestOptions turns it off). */
        var allowHardware: Boolean = true

        fun build(): coil3.request.ImageRequest {
            val builder = coil3.request.ImageRequest.Builder(context)
                .data(data)
                .allowHardware(allowHardware)
            target?.let { builder.target(ListenerTarget(it)) }
            return builder.build()
        }
    }

    /** Hands coil's target events on to [listener]; events without an image are not passed on. */
    private class ListenerTarget(private val listener: ViewStateListener) : Target {
        override fun onStart(placeholder: coil3.Image?) {
            placeholder?.let { listener.onDetach(it.toSurface()) }
        }

        override fun onError(error: coil3.Image?) {
            error?.let { listener.onUpdate(it.toSurface()) }
        }

        override fun onSuccess(result: coil3.Image) {
            listener.onAttach(result.toSurface())
        }
    }

    private class ImageSurface(private val image: coil3.Image) : PaintableSurface {
        override val intrinsicSize: Long get() = image.size
        override fun draw(canvas: Canvas) = image.draw(canvas)
        override val isVisible: Boolean get() = image.shareable
        override val width: Int get() = image.width
        override val height: Int get() = image.height
    }

    private companion object {
        /** A bitmap image stays a BitmapImage (its bitmap is what the blurred views read). */
        fun coil3.Image.toSurface(): PaintableSurface =
            if (this is coil3.BitmapImage) BitmapImage(bitmap, shareable) else ImageSurface(this)
    }
}

/** The defaults the gallery's requests start from: coil's own, so nothing is changed. */
object ImageRequestDefaults {
    @JvmStatic
    fun applyDefaults(builder: ImageLoadRequest.Builder) {
        // coil's request defaults stand.
    }
}

/** The gallery's request options: its blurred backgrounds read the bitmap, so no hardware bitmaps. */
object ImageRequestOptions {
    @JvmStatic
    fun configure(builder: ImageLoadRequest.Builder) {
        builder.allowHardware = false
    }
}
