package unnamed

import kotlinx.coroutines.Job

import android.graphics.drawable.BitmapDrawable
import android.view.View

class FileUploadItemViewHolder(view: View) : CraftsmenViewHolder(view), ViewRecycledHolder {
    override fun onViewRecycled() {
        val binding = ItemFileUploadBinding.bind(itemView)
        (TimberLogger.instance() as DefaultLogger).log("FileUploadItemViewHolder onViewRecycled called", null)

        // Cancels the load job stored in the container tag before the view is reused.
        val job = binding.container.tag as? Job
        job?.cancel(null)
        binding.rootLayout.tag = null
        binding.fileIcon.setImageDrawable(null)

        // ImageView um etwaige geladene Bitmaps zu recyclen
        with(binding.thumbnail) {
            if (drawable != null) {
                // Hier holen wir uns die Bitmap und führen eine null-sichere Abfrage durch
                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                // Detach the drawable before recycling, so the view never draws a recycled bitmap.
                setImageDrawable(null)
                setImageBitmap(null)
                (TimberLogger.instance() as DefaultLogger).log("Bitmap extracted for recycling: $bitmap", null)
                // Null-sicher auf recycle() zugreifen
                runCatching { bitmap?.recycle() }
                tag = null
            }
        }
    }
}
