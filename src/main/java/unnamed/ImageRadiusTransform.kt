package unnamed

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import coil3.Image
import coil3.asImage
import coil3.request.ImageRequest

/**
 * A drawable resource as a request's image: coil's `placeholder(@DrawableRes Int)` lambda (the resource read from the
 * request's context) under the name the image gallery's tile builds it by (ImageGalleryBinder.loadImage).
 */
class ImageRadiusTransform(@DrawableRes private val drawableResId: Int) : (ImageRequest) -> Image? {
    override fun invoke(request: ImageRequest): Image? =
        ContextCompat.getDrawable(request.context, drawableResId)?.asImage()
}
