/*
 * Binds file-upload rows in a RecyclerView. It picks a PDF placeholder or an image preview by MIME
 * type, then shows or hides the remove, retry, overlay and progress views according to the
 * upload's state. A bind is either full, with a null bundle, or partial, with a bundle that may
 * carry a display URI or upload progress. PDF previews are rendered in a coroutine launched on the
 * lifecycle scope. That rendering is skipped when the PDF view's tag already equals the cached
 * URI.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

internal class UploadItemAdapter(
    private val scope: LifecycleCoroutineScope,
    private val imageLoader: (String) -> ImageLoader?,
) : RecyclerItem<FileUpload>(R.layout.upload_item_view) {
    val bitmapLoader = BitmapLoader()

    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemHolder<FileUpload>,
        bundle: Bundle?,
    ) {
        // Any other holder type is logged and left unbound, because the binding below assumes the
        // upload item layout.
        if (viewHolder !is FileUploadItemViewHolder) {
            Logger.get().e("Wrong ViewHolder! Need ${FileUploadItemViewHolder::class.java.simpleName} but got ${viewHolder::class.java.simpleName}")
            return
        }
        val upload = item.model

        val binding = UploadItemViewBinding.bind(viewHolder.itemView)
        val removeGroup = binding.removeGroup
        val hitboxRemove = binding.hitboxRemove

        val progress = upload.uploadProgress

        // The remove control appears only after the upload fails or reaches 100. For example,
        // progress 40 with no error hides it and clears its listener, so a recycled row cannot
        // cancel a different upload.
        if (!upload.isError() && progress < 100) {
            removeGroup.isGone = true
            hitboxRemove.setOnClickListener(null)
        } else {
            removeGroup.isVisible = true
            hitboxRemove.setThrottledClickListener {
                upload.cancelUpload()
            }
        }

        val mimeType = upload.mimeType
        if (FileTypes.pdfMimeTypes.contains(mimeType)) {
            // handle pdf preview
            binding.imageThumbnail.isGone = true
            binding.pdfThumbnail.isVisible = true

            val tag = binding.pdfThumbnail.tag as? String
            val uri = upload.cachedFileUri

            // Work happens only when the cached URI differs from the PDF view's tag; a null URI
            // just restores the placeholder.
            if (uri != tag) {
                if (uri == null) {
                    resetThumbnail(binding)
                } else {
                    resetThumbnail(binding)
                    // The placeholder is reset first so the previous item's preview is not shown
                    // while the new one renders; the launched block only runs while the lifecycle
                    // is at least started.
                    val job = scope.launchWhenStarted {
                        PdfItemBitmapLoader(binding, this@UploadItemAdapter, uri = uri).invoke()
                    }
                    // The render job is stored on the anchor view's tag.
                    binding.thumbnailAnchorView.tag = job
                }
            }
        } else if (FileTypes.imageMimeTypes.contains(mimeType)) {
            // A bundle may supply a local display URI that becomes the image source instead of the
            // upload URI.
            val localUri = bundle?.getString("displayUri")
            val uri = upload.uploadUri

            binding.imageThumbnail.isVisible = true
            binding.pdfThumbnail.isGone = true

            // With no bundle, the upload URI is loaded. With a bundle, only its displayUri is
            // loaded, and nothing is loaded if that key is missing. The loader supplied by the
            // caller for that URI is used first, falling back to the context's shared loader when
            // it returns null.
            if (bundle == null && uri != null) {
                binding.root.context.let { context ->
                    val imageLoaderInstance =
                        imageLoader.invoke(uri) ?: ImageLoaders.get(context)
                    imageLoaderInstance.enqueue(ImageRequest.Builder(binding.imageThumbnail.context).data(uri)
                        .target(binding.imageThumbnail).build())
                }
            } else {
                if (localUri != null) {
                    binding.root.context.let { context ->
                        val imageLoaderInstance =
                            imageLoader.invoke(localUri) ?: ImageLoaders.get(context)
                        imageLoaderInstance.enqueue(ImageRequest.Builder(binding.imageThumbnail.context).data(localUri)
                            .target(binding.imageThumbnail).build())
                    }
                }
            }
        } else {
            Logger.get().e("Upload Item Mimetype is unknown: $mimeType")
        }

        // Show the transparent overlay while loading or on error
        Logger.get().d("Set Loading Background | progress: $progress isLoading: ${upload.isLoading()}, isError: ${upload.isError()}")
        binding.profisUploadingTransparentBackground.apply {
            isVisible = upload.isLoading() || upload.isError()
        }

        val uploadProgress = bundle?.getInt("uploadProgress")
        if (bundle == null || uploadProgress != null) {
            // progress indicator
            binding.progressIndicator.apply {
                isVisible = upload.isLoading()
            }
        }

        // Failed uploads show the retry badge and make the thumbnail tap retry the upload;
        // otherwise the listener is cleared so a reused row cannot retry another item.
        if (upload.isError()) {
            binding.profisUploadFailedRetry.apply {
                isVisible = true
            }
            binding.thumbnailAnchorView.setThrottledClickListener {
                upload.retryUpload()
            }
        } else {
            binding.profisUploadFailedRetry.apply {
                isVisible = false
            }
            binding.thumbnailAnchorView.setOnClickListener(null)
        }
    }

    /**
     * Restores the PDF placeholder look, a gray3 background with the PDF upload icon, both before
     * a new render and when no cached URI exists.
     */
    internal fun resetThumbnail(binding: UploadItemViewBinding) {
        binding.apply {
            root.context.apply {
                val icon = getDrawable(R.drawable.ic_pdf_upload_icon)
                val color = getColor(R.color.gray3)

                pdfThumbnail.setBackgroundColor(color)
                pdfThumbnail.setImageDrawable(icon)
            }
        }
    }

    /**
     * Inflates the row without attaching it to the parent, as RecyclerView adds item views itself,
     * applies padding to four child views, and wraps the root in a FileUploadItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        UploadItemViewBinding.bind(
            layoutInflater.inflate(
                R.layout.upload_item_view, parent, false
            )
        ).apply {
            val viewHolder =
                FileUploadItemViewHolder(root)

            // set padding
            root.findViewById<View>(R.id.upload_item_group).apply {
                // The group, PDF thumbnail and remove group get the small margin dimension, while
                // the remove icon gets the tiny one.
                PaddingUtils.apply(this, R.dimen.margin_small)
            }
            root.findViewById<View>(R.id.pdf_thumbnail).apply {
                PaddingUtils.apply(this, R.dimen.margin_small)
            }
            root.findViewById<View>(R.id.remove_group).apply {
                PaddingUtils.apply(this, R.dimen.margin_small)
            }
            root.findViewById<View>(R.id.remove_icon).apply {
                PaddingUtils.apply(this, R.dimen.margin_tiny)
            }
            // Returning from inside apply exits onCreateViewHolder directly with the new holder.
            return viewHolder
        }
    }
}
