package unnamed

import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import androidx.palette.graphics.Palette

/**
 * Picks the colour palette of a bitmap off the main thread and hands it to the holder's callback
 * on the main thread (BitmapUploadBlock runs it on the shared thread pool). As Palette's own
 * asynchronous generate, a failed pick is logged and the callback is not run.
 */
@Suppress("DEPRECATION")
class BitmapLoadTask2(
    private val params: BitmapParams,
    private val holder: ImageHolder,
) : AsyncTask<Bitmap, Void, Xx2?>() {

    override fun doInBackground(vararg bitmaps: Bitmap?): Xx2? =
        try {
            Xx2(Palette.from(bitmaps.firstOrNull() ?: params.bitmap).generate())
        } catch (e: Exception) {
            Log.e("BitmapLoadTask2", "Exception thrown during async generate", e)
            null
        }

    override fun onPostExecute(result: Xx2?) {
        if (result != null) holder.imageTarget(result)
    }
}
