package unnamed

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.progressindicator.CircularProgressIndicator
import coil3.request.target
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
// Coil's image request under its lost name.
import coil3.request.ImageRequest as rEncoding
// The flattened names of this binder: the page download, the bound list item, the row's view binding
// (flat_photo_item) and the row tap, which goes to the same binder click as the photo tap.
import unnamed.ImageDownloadCallback as DownloadCallback
import unnamed.ListModel2 as ListItem
import unnamed.PhotoItemBinding as ImageHolder
import unnamed.PhotoClickListener
import unnamed.PhotoClickListener as ItemClickListener

/**
 * Binds one flat_photo_item row; the plugin and conversation ids locate the attachment's download
 * file.
 */
class ImageItemBinder(
    val pluginIdentifier: String,
    val conversationId: String,
    val fragmentViewLifecycleScope: LifecycleCoroutineScope,
    val onDownload: DownloadCallback,
    val onClick: ClickCallback
) : RecyclerItem<ImageGalleryItem>(R.layout.flat_photo_item) {

    val zoomable = true

    @SuppressWarnings("LongMethod")
    override fun bind(viewHolder: RecyclerView.ViewHolder, item: ListItem<ImageGalleryItem>, bundle: Bundle?) {
        Logger.get().debug("bindViewHolder ${viewHolder.bindingAdapterPosition} ${item.data}", null)

        val view = viewHolder.itemView
        // Resolve the child views; the id is kept to name the one that is missing
        var id = R.id.photo_click_target
        val muClickTarget = ViewBindings.findChildViewById<PhotoView>(view, id)
        if (muClickTarget != null) {
            id = R.id.loadingIndicator
            val progress = ViewBindings.findChildViewById<CircularProgressIndicator>(view, id)
            if (progress != null) {
                val imageHolder = ImageHolder(
                    rootView = view as ConstraintLayout,
                    photoClickTarget = muClickTarget,
                    progressBar = progress
                )

                // Taps on the photo and taps on the rest of the row go to separate listeners, both
                // given this binder.
                muClickTarget.setOnClickListener(PhotoClickListener(this))

                view.setOnClickListener(ItemClickListener(this))

                val galleryItem = item.data

                // Built from the item uuid, so each row's photo gets its own transition name.
                muClickTarget.transitionName = "IMAGE_TRANSITION_FOR_UUID_" + galleryItem.uuid

                muClickTarget.isZoomable = zoomable

                val attachment = AttachmentFileModel(
                    uuid = galleryItem.uuid,
                    messageId = galleryItem.messageId,
                    fileName = galleryItem.imageFileName(),
                    remoteUrl = galleryItem.remoteUrl
                )

                val context = view.context.applicationContext
                val file = attachment.getDownloadFile(
                    context = context,
                    pluginId = pluginIdentifier,
                    conversationId = conversationId
                )

                // A missing file is fetched on the IO dispatcher; the fragment view's lifecycle
                // scope cancels that work when the view is destroyed.
                if (!file.exists()) {
                    progress.isVisible = true
                    fragmentViewLifecycleScope.launch(Dispatchers.IO) {
                        loadUpdate(
                            attachment = attachment,
                            item = galleryItem,
                            holder = imageHolder,
                            file = file
                        )
                    }
                } else {
                    // The file is already on disk, so it is loaded straight into the photo and the
                    // progress indicator is hidden.
                    progress.isVisible = false
                    val context = imageHolder.root.context
                    val imageLoader = ImageLoaders.get(context)
                    val imageRequest = rEncoding.Builder(muClickTarget.context).apply {
                        data(file)
                        target(muClickTarget)
                    }.build()

                    imageLoader.enqueue(imageRequest)
                }
                return
            }
        }
        // Reached only when a child lookup returned null; id then holds that lookup's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /** Downloads [attachment] into [file], showing the download's progress and result in [holder] (loadUpdates). */
    private suspend fun loadUpdate(attachment: AttachmentFileModel, item: ImageGalleryItem, holder: ImageHolder, file: File) =
        loadUpdates(fragmentViewLifecycleScope, attachment, item, holder, file)
}
