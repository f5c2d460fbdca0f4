/*
 * Wraps a bitmap and its image callback, then starts a bitmap load task on the shared thread-pool
 * executor with that bitmap as the argument.
 */
package unnamed

import android.graphics.Bitmap
import android.os.AsyncTask

class BitmapUploadBlock(
    private val bitmap: Bitmap,
    private val imageTarget: ImageCallback
) {
    operator fun invoke() {
        val params = BitmapParams(bitmap)
        val holder = ImageHolder(imageTarget)
        BitmapLoadTask2(params, holder).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            params.bitmap
        )
    }
}
