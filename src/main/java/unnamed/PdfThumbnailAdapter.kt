/*
 * Binds PDF gallery items to recycler rows that show a progress indicator, a rendered first-page
 * thumbnail or a fallback view, depending on the item's loading state. Only an item in the Success
 * state starts rendering: bind2 launches a coroutine in the lifecycle scope that renders the file
 * through BitmapLoader and switches the row's views from the request's placeholder, error and
 * success callbacks. Jobs are kept per ViewHolder, so rebinding a recycled holder cancels its
 * previous render before a new one starts. showProgress and showFallbackState are the two shared
 * view states; the thumbnail state is set inside the success callback.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class PdfThumbnailAdapter(
    val scope: LifecycleCoroutineScope
) : RecyclerItem<PdfGalleryItem>(R.layout.item_pdf) {

    val thumbnailCache = BitmapLoader()

    /**
     * Weak keys let an entry drop once its holder is collected; otherwise entries are replaced or
     * removed only in bind2, and finished jobs stay until then.
     */
    private val thumbnailJobs = java.util.WeakHashMap<RecyclerView.ViewHolder, Job>()

    companion object {
        const val ITEM_TYPE = 0

        @JvmStatic
        fun showProgress(views: PdfThumbnailViews, progress: Float) {
            views.progressIndicator.run {
                visibility = View.VISIBLE

                // The fraction is converted by toPercent, and the second argument animates the
                // change.
                setProgressCompat(progress.toPercent(), true)
            }

            views.pdfThumbnail.visibility = View.GONE
            views.pdfFallback.visibility = View.GONE
            views.pdfLoadingPlaceholder.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showFallbackState(views: PdfThumbnailViews) {
            views.progressIndicator.visibility = View.GONE
            views.pdfThumbnail.visibility = View.GONE
            views.pdfFallback.visibility = View.VISIBLE
            views.pdfLoadingPlaceholder.visibility = View.GONE
        }
    }

    /**
     * Returns the coroutine body without running it; bind2 launches it, and its callbacks write to
     * the views of the row it was bound for.
     */
    private fun loadThumbnailBlock(
        uri: String,
        views: PdfThumbnailViews
    ): suspend CoroutineScope.() -> Unit =
        {
            thumbnailCache.load {
                dataSource = uri

                // Runs before any rendering, so the row shows zero progress while the page is
                // rendered.
                onPlaceholder {
                    showProgress(views, 0f)
                }

                onError {
                    showFallbackState(views)
                }

                onSuccess { drawable ->
                    if (drawable is BitmapDrawable) {
                        views.pdfThumbnail.setImageBitmap(drawable.bitmap)
                        views.pdfThumbnail.visibility = View.VISIBLE
                        views.pdfFallback.visibility = View.GONE
                        views.progressIndicator.visibility = View.GONE
                        views.pdfLoadingPlaceholder.visibility = View.GONE
                    } else {
                        showFallbackState(views)
                    }
                }
            }
        }

    override fun bind2(
        holder: RecyclerView.ViewHolder,
        item: ListModel2<PdfGalleryItem>,
        payloads: Bundle?
    ) {
        // A holder of any other type is logged and left unbound, because its item view may not
        // contain the PDF views.
        if (holder !is PdfThumbnailHolder) {
            Logger.instance().warn(
                "Wrong ViewHolder! Need ${PdfThumbnailHolder::class.java.simpleName} but got ${holder::class.java.simpleName}"
            )
            return
        }

        val views = PdfThumbnailViews.bind(holder.itemView)
        // Cancels the render still running for this recycled holder, so it does not go on to show
        // the previous item's page.
        thumbnailJobs.remove(holder)?.cancel()
        // Resets the row to loading first, so nothing from the previous binding stays visible.
        showProgress(views, 0f)

        views.root.setThrottledClickListener(
            ItemClickListener(item, holder)
        )

        // Idle and Loading show progress (Loading with its own value), Error shows the fallback,
        // and only Success starts a render.
        when (val e = item.model.loadingState) {
            Resource.Idle -> {
                showProgress(views, 0f)
            }

            is Resource.Success -> {
                Uri.fromFile(e.file).toString()?.also {
                    // The job is stored under this holder, so that the next bind of the same
                    // holder can cancel it.
                    thumbnailJobs[holder] = scope.launch(block = loadThumbnailBlock(it, views))
                }
            }

            is Resource.Error -> {
                showFallbackState(views)
            }

            is Resource.Loading -> {
                showProgress(views, e.progress)
            }
        }
    }

    /**
     * Inflates item_pdf without attaching it to the parent; the RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val views = PdfThumbnailViews.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pdf, parent, false)
        )

        return PdfThumbnailHolder(views.root)
    }

    /** A thumbnail request ([load]): the PDF file's uri and what to do before, on failure and on success. */
    class ThumbnailRequest {
        /**
         * When this is null, load reports an error without rendering.
         */
        var dataSource: String? = null
        /**
         * The defaults do nothing, so a request can set any subset of the callbacks.
         */
        internal var placeholder: () -> Unit = {}
        internal var error: () -> Unit = {}
        internal var success: (android.graphics.drawable.Drawable) -> Unit = {}

        fun onPlaceholder(block: () -> Unit) { placeholder = block }
        fun onError(block: () -> Unit) { error = block }
        fun onSuccess(block: (android.graphics.drawable.Drawable) -> Unit) { success = block }
    }

    /**
     * Renders the first page of the request's PDF (as [BitmapLoader.loadBitmap], at the screen's
     * width, height by the page's ratio): the placeholder first, then success with the page as a
     * BitmapDrawable, or error when there is no uri or nothing could be rendered.
     */
    private suspend fun BitmapLoader.load(build: ThumbnailRequest.() -> Unit) {
        val request = ThumbnailRequest().apply(build)
        // The placeholder runs before the uri check, so a request without a uri still shows
        // progress and then the fallback.
        request.placeholder()
        val uri = request.dataSource ?: return request.error()
        // The bitmap is sized to the full display width, not to the row's width.
        val width = android.content.res.Resources.getSystem().displayMetrics.widthPixels
        val bitmap = loadBitmap(uri, width, null, 0) ?: return request.error()
        // A cancel that arrives during rendering stops here with a CancellationException, so a
        // rebound row never receives this page.
        currentCoroutineContext().ensureActive()
        @Suppress("DEPRECATION")
        request.success(BitmapDrawable(bitmap))
    }
}
