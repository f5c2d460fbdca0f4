/*
 * When invoked, runs BitmapUtils.compressImage on the given context and uri, passing mode as the
 * compression quality.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriLoaderCoroutine(val context: Context, val uri: Uri, val mode: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = BitmapUtils.compressImage(context, uri, compressionQuality = mode)
}
