/*
 * Shows PDF pages in a RecyclerView. Each adapter owns one PdfBitmapLoader and gives it to every
 * holder, so binding a row only adds a page request to the loader's queue. When a row is recycled,
 * the bitmap in its image is offered to the loader's pool under the pool's lock. A bitmap that is
 * mutable, fits within maxSize and has an allowed config is stored and counted, and then the pool
 * evicts. Any other bitmap is recycled. Either way the image is cleared afterwards.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

/**
 * All adapters share one single-thread executor, so list diffing runs in order off the main
 * thread.
 */
class PdfPageAdapter(pdfRenderer: PdfRenderer) : ListAdapter<PageItem2, PdfPageAdapter.PageHolder>(
    AsyncDifferConfig.Builder(ItemDiffCallback2())
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {

    /**
     * One loader per adapter, so all holders share one request queue and one bitmap pool.
     */
    val bitmapLoader: PdfBitmapLoader = PdfBitmapLoader(pdfRenderer)

    companion object {
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pdf_page, parent, false)
        return PageHolder(bitmapLoader, view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val pageItem = getItem(position)
        holder.bind(pageItem)
    }

    override fun onViewDetachedFromWindow(holder: PageHolder) {
    }

    override fun onViewAttachedToWindow(holder: PageHolder) {
    }

    override fun onViewRecycled(holder: PageHolder) {
        // The !! throws if the item_pdf_page layout lacks pdf_page_image.
        val imageView = holder.itemView.findViewById<ImageView>(R.id.pdf_page_image)!!
        // Only a BitmapDrawable yields a bitmap; with any other drawable, or none, pooling is
        // skipped and the image is just cleared.
        val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap
        // Hand the page bitmap back to the pool, or recycle it when the pool rejects it
        if (bitmap != null && !bitmap.isRecycled) {
            val bitmapPool = holder.pdfRendererQueue.pool
            // Locking the pool makes the put, the counter updates and eviction one step for every
            // thread that also locks it.
            synchronized(bitmapPool) {
                // Re-checked inside the lock; if the bitmap was recycled after the outer check,
                // check throws IllegalStateException.
                check(!bitmap.isRecycled) { "Cannot pool recycled bitmap" }
                // Example: a 4,000,000-byte bitmap against a maxSize of 2,000,000 is rejected and
                // recycled, even when it is mutable and its config is allowed.
                if (bitmap.isMutable &&
                    BitmapUtil.getByteSize(bitmap) <= bitmapPool.maxSize &&
                    bitmapPool.allowedConfigs.contains(bitmap.config)
                ) {
                    val size = BitmapUtil.getByteSize(bitmap)
                    bitmapPool.strategy.put(bitmap)
                    // puts counts accepted bitmaps; currentSize grows by the byte size, e.g. from
                    // 1,000,000 to 1,400,000 for a 400,000-byte bitmap.
                    bitmapPool.puts += 1L
                    bitmapPool.currentSize += size.toLong()
                    if (Log.isLoggable("LruBitmapPool", Log.VERBOSE)) {
                        Log.v("LruBitmapPool", "Put bitmap in pool=" + bitmapPool.strategy.logBitmap(bitmap))
                    }
                    if (Log.isLoggable("LruBitmapPool", Log.VERBOSE)) {
                        bitmapPool.dump()
                    }
                    // Runs after currentSize has grown, so eviction sees the new total.
                    bitmapPool.evict()
                } else {
                    if (Log.isLoggable("LruBitmapPool", Log.VERBOSE)) {
                        Log.v(
                            "LruBitmapPool",
                            "Reject bitmap from pool, bitmap: " + bitmapPool.strategy.logBitmap(bitmap) +
                                ", is mutable: " + bitmap.isMutable +
                                ", is allowed config: " + bitmapPool.allowedConfigs.contains(bitmap.config)
                        )
                    }
                    // A rejected bitmap is not pooled, so its pixel memory is freed at once.
                    bitmap.recycle()
                }
            }
        }
        // Cleared in every case, so the reused view draws no bitmap that was pooled or recycled
        // until it is bound again.
        imageView.setImageBitmap(null)
    }

    class PageHolder(val pdfRendererQueue: PdfBitmapLoader, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sizeLazy = lazy(FactoryLambda(0))

        fun bind(item: PageItem2) {
            // The item's id is passed to the loader as the page index.
            val index = item.id
            val view = itemView.findViewById<ImageView>(R.id.pdf_page_image)!!
            // An unmeasured view has width 0, so the screen width is used instead; e.g. on a
            // 1080-pixel-wide display the request width becomes 1080.
            val width = view.width.takeIf { it != 0 } ?: Resources.getSystem().displayMetrics.widthPixels
            // Height has no fallback and can be 0 before layout.
            val height = view.height
            val queueElement = PdfBitmapLoader.QueueElement(index, view, width, height)
            // The holder only requests the page here, by adding it to the loader's queue. It does
            // not draw the page.
            pdfRendererQueue.queue.tryEmit(queueElement)
        }
    }
}
