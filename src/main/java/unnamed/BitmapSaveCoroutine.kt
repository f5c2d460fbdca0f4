/*
 * Runs a bitmap block on IoDispatcher with the given context and path, then stores its result in
 * the holder.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.withContext

suspend fun saveBitmap(
  resultHolder: MutableValue<Bitmap?>,
  context: Context,
  path: String
) {
  resultHolder.value = withContext(IoDispatcher, BitmapIoBlock(context, path, null))
}
