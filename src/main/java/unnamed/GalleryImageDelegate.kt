/*
 * Binds gallery image rows in a recycler list. Each bind finds the photo view and progress
 * indicator, sets zoom from the constructor flag, shows the indicator and enqueues an authorized
 * coil request that draws into the photo view. Request events reach ProgressBarListener through
 * asRequestListener, which drops coil's request and result arguments. If either child view is
 * absent, the bind throws instead of loading.
 */
package unnamed

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.target
import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.talrato.profis.partner.pluginapi.gallery.data.Image

class GalleryImageDelegate(
    @JvmField val zoomable: Boolean,
) : BaseRecyclerAdapter<Image>(
    viewType = R.layout.partner_profile_gallery_image_fragment,
) {

    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: RecyclerAgentModel<*>
    ) {
        Logger2.logVerbose("bindViewHolder ${viewHolder.bindingAdapterPosition} ${item.model}")
        val itemView = viewHolder.itemView
        // Bind the child views by hand; the id of the first missing one is reported
        var id = 2131362163
        val photoView = ViewBindings.findChildViewById<PhotoView>(itemView, 2131362163)
        if (photoView != null) {
            // Updated before the second lookup, so a missing progress indicator, rather than the
            // photo view, is named in the error.
            id = 2131362402
            val progressBar = ViewBindings.findChildViewById<CircularProgressIndicator>(itemView, 2131362402)
            if (progressBar != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type fails
                // here with a ClassCastException.
                val view = GalleryImageBinding(itemView as ConstraintLayout, photoView, progressBar)
                photoView.isZoomable = zoomable
                progressBar.visibility = View.VISIBLE
                // Items must carry an Image model, and any other model type throws at this cast.
                val imageUri = (item.model as Image).imageUri

                val context = photoView.context
                val imageLoader = context.imageLoader()

                val builder = ImageRequest.Builder(context)
                builder.data(imageUri)
                builder.target(photoView)
                builder.addImageAuthorizationHeader()
                builder.listener(ProgressBarListener(view, view, view).asRequestListener())
                // enqueue returns at once, and the image arrives later through the target and the
                // listener.
                imageLoader.enqueue(builder.build())
                return
            }
        }
        // Reached when either lookup returns null.
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/** The gallery's bearer Authorization header on the image request (AuthHeaderConfigurer). */
private fun ImageRequest.Builder.addImageAuthorizationHeader() = addAuthHeader()

/** Hands coil's request events on to the app's [ImageRequestListener]. */
fun ImageRequestListener.asRequestListener(): ImageRequest.Listener {
    // Captured so the anonymous object's overrides call the outer listener, because inside the
    // object this would mean the object itself.
    val listener = this
    return object : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) = listener.onStart()
        override fun onCancel(request: ImageRequest) = listener.onCancel()
        override fun onError(request: ImageRequest, result: ErrorResult) = listener.onError()
        override fun onSuccess(request: ImageRequest, result: SuccessResult) = listener.onSuccess()
    }
}
