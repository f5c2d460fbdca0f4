package unnamed

import android.view.View
import coil3.request.target
import coil3.SingletonImageLoader
import java.io.File
// The flattened name: here the gallery page's view binding (flat_photo_item), as in ImageItemBinder.
import unnamed.PhotoItemBinding as ImageHolder

/**
 * Loads [imageFile] into the holder's image view and hides the progress bar once loading has finished.
 */
public suspend fun loadImageCoroutine(holder: ImageHolder, imageFile: File): Any {
    val imageView = holder.image
    val context = holder.containerView.context
    val imageLoader = SingletonImageLoader.get(context)
    val imageRequestBuilder = Ym1.a(imageView.getContext())
    imageRequestBuilder.c = imageFile
    imageRequestBuilder.builder.target(imageView)
    // Both a and b set the bar to 100 and hide it. onCancel and w leave the bar unchanged, so it
    // stays visible if the request is cancelled.
    imageRequestBuilder.e = object : Ym1.d {
        override fun a() {
            val progressBar = holder.progressBar
            progressBar.setProgressCompat(100, true)
            progressBar.setVisibility(View.GONE)
        }

        override fun b() {
            val progressBar = holder.progressBar
            progressBar.setProgressCompat(100, true)
            progressBar.setVisibility(View.GONE)
        }

        override fun onCancel() = Unit
        override fun w() = Unit
    }
    // The request is built only after the listener is assigned.
    return imageLoader.enqueue(imageRequestBuilder.a())
}
