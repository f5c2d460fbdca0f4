package unnamed

import de.talrato.profis.nativemessenger.features.gallery.image.horizontal.blur.BlurryImageView

class ImageLoadListener(private val view: BlurryImageView) : PictureTarget {
    override fun onSuccess(image: LoadedImage) {
        // Only bitmap results with a non-null bitmap are shown. Other results, start and error
        // leave the view as it was.
        val valid = image as? BitmapImage ?: return
        val bitmap = valid.bitmap ?: return
        view.setImageBitmap(bitmap)
    }

    override fun onStart(image: LoadedImage) {

    }

    override fun onError(image: LoadedImage) {

    }
}
