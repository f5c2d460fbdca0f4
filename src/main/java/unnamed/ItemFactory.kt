package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.asDrawable
import coil3.asImage

/** Coil's conversions between its images and Android drawables, as the image pipeline calls them. */
object ItemFactory {
    /** The drawable of [image]. */
    @JvmStatic
    fun asDrawable(image: Image, resources: Resources): Drawable = image.asDrawable(resources)

    @JvmStatic
    fun createDrawable(image: Image, resources: Resources): Drawable = asDrawable(image, resources)

    /** The image of [drawable]. */
    @JvmStatic
    fun createPainter(drawable: Drawable): Image = drawable.asImage()
}
