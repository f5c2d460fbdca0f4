/*
 * Binds one gallery list row and loads its image with coil. bind finds the row's four required
 * child views, wraps them in a GalleryItemBinding, gives the thumbnail a per-item transition name,
 * starts the load and attaches throttled click handlers for the thumbnail and the refresh button.
 * loadImage asks the imageLoader function for a loader for the item's url and falls back to the
 * context's coil loader when it returns null. Load events reach an ImageLoadCallback that updates
 * the same binding's views. On success that callback asks getAdapterPosition for the row's
 * position.
 */
package unnamed

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import coil3.Image
import coil3.imageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.target
// Every loader here is coil's: the binder enqueues its request on it.
import coil3.ImageLoader as ImageLoader2

/** coil's request builder calls under the names this binder uses (data, target, placeholder, listener). */
private fun ImageRequest.Builder.setData(data: Any?): ImageRequest.Builder = data(data)

private fun ImageRequest.Builder.setImageViewTarget(imageView: ImageView): ImageRequest.Builder = target(imageView)

private fun ImageRequest.Builder.setImageTransformation(image: (ImageRequest) -> Image?): ImageRequest.Builder =
    placeholder(image)

/** Hands coil's request events on to the app's [ImageRequestListener]. */
private fun ImageRequest.Builder.setRequestListener(listener: ImageRequestListener): ImageRequest.Builder =
    listener(object : ImageRequest.Listener {
        // Each event is forwarded with no arguments, so the app listener never sees the request or
        // the result.
        override fun onStart(request: ImageRequest) = listener.onStart()
        override fun onCancel(request: ImageRequest) = listener.onCancel()
        override fun onError(request: ImageRequest, result: ErrorResult) = listener.onError()
        override fun onSuccess(request: ImageRequest, result: SuccessResult) = listener.onSuccess()
    })

/** The list adapter's attached RecyclerView (held weakly), null when detached. */
private val ListBinderAdapter.recyclerViewRef: RecyclerView? get() = recyclerView

/**
 * The imageLoader function may return null for a url, including a null one; loadImage then uses
 * the context's coil loader.
 */
class ImageGalleryBinder(
    val imageLoader: (d: String?) -> ImageLoader2?,
    val onLoaded: ItemBinder,
    val onImageClick: ItemLongClickHandler
) : RecyclerItem<ImageGalleryItem>(R.layout.gallery_item) {
    /** The image sheet's form (ImageBannerFragment): a url's loader, the on-loaded and the click callbacks. */
    constructor(
        linkHandler: (String) -> ImageLoader2?,
        handler: ItemBinder,
        longClickHandler: ItemLongClickHandler,
        unused: Unit = Unit,
    ) : this({ url: String? -> url?.let(linkHandler) }, handler, longClickHandler)

    /**
     * The views are checked in a fixed order: placeholder, refresh, thumbnail, loading bar. If any
     * is missing, nothing is bound and a NullPointerException names that view's resource.
     */
    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        item: ListModel2<ImageGalleryItem>,
        bundle: Bundle?
    ) {
        val gl = item.model
        val root = viewHolder.itemView
        // Looks up each required child view; the id of the first missing one is reported.
        var id = R.id.image_placeholder
        val placeholder = ViewLookup.findChildViewById(root, id)
        if (placeholder != null) {
            id = R.id.image_refresh
            val refresh = ViewLookup.findChildViewById(root, id) as ImageView?
            if (refresh != null) {
                id = R.id.image_thumbnail
                val ul = ViewLookup.findChildViewById(root, id) as ShapeableImageView?
                if (ul != null) {
                    id = R.id.loading_bar
                    val indicator = ViewLookup.findChildViewById(root, id) as CircularProgressIndicator?
                    if (indicator != null) {
                        // The row's root view is cast to ConstraintLayout, so an item layout with
                        // a different root type fails here with a ClassCastException.
                        val vy = GalleryItemBinding(root as ConstraintLayout, placeholder, refresh, ul, indicator)
                        // The name comes from the item's uuid: a uuid of abc gives
                        // IMAGE_TRANSITION_FOR_UUID_abc. Two rows get the same name only if their
                        // uuids match.
                        ul.transitionName = "IMAGE_TRANSITION_FOR_UUID_${gl.uuid}"
                        loadImage(vy, gl)
                        // Both handlers capture the item, the binding and this binder, so a click
                        // acts on the row as it was bound.
                        ul.setThrottledClickListener(ViewClickHandler(gl, vy, this))
                        vy.imageRefresh.setThrottledClickListener(RefreshClickHandler(gl, vy, this))
                        return
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns 0 when the adapter is not a ListBinderAdapter or has no attached RecyclerView.
     * getChildAdapterPosition returns NO_POSITION (-1) for a view it cannot place, and that -1 is
     * passed through unchanged.
     */
    fun getAdapterPosition(vy: GalleryItemBinding): Int {
        val recyclerView = (adapter as? ListBinderAdapter)?.recyclerViewRef
        val position = if (recyclerView != null)
            recyclerView.getChildAdapterPosition(vy.root)
        else
            null
        return position ?: 0
    }

    /**
     * Each call enqueues a new request with the ImageRadiusTransform placeholder. The same binding
     * fills every view slot of the ImageLoadCallback.
     */
    fun loadImage(vy: GalleryItemBinding, gl: ImageGalleryItem) {
        AppLogger.getInstance().log("ImageGalleryListBinder loading image with url: ${gl.remoteUrl}", null)
        val ul = vy.imageThumbnail
        val d3 = gl.remoteUrl
        (imageLoader.invoke(d3)
            ?: vy.root.context.imageLoader).enqueue(ImageRequestBuilder(ul.context)
            .setData(d3)
            .setImageViewTarget(ul)
            .setImageTransformation(ImageRadiusTransform(R.drawable.image_placeholder))
            .setRequestListener(ImageLoadCallback(vy, vy, vy, this, vy))
            .build())
    }
}
