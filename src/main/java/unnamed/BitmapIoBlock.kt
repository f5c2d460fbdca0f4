package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The block saveBitmap (BitmapSaveCoroutine.kt) runs on IoDispatcher: reads the bitmap at path
 * (a content:// or file:// uri through the context's resolver, else a plain file path); null
 * when nothing can be decoded there. The third argument is the compiled form's continuation slot
 * (callers pass null).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BitmapIoBlock(context: Context, path: String, continuation: Any?): suspend CoroutineScope.() -> Bitmap? = {
    val uri = Uri.parse(path)
    if (uri.scheme == null) {
        BitmapFactory.decodeFile(path)
    } else {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}
