/*
 * Scales a bitmap on the IO dispatcher and sorts failures by type.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapProcessor {

  suspend fun process(context: Context, bitmap: Bitmap): Bitmap {
    return withContext(Dispatchers.IO) { ScaleBitmapLambda(context, bitmap).scale() }
  }

  /**
   * True only when the error is neither retryable nor one of the three listed exception types.
   */
  @JvmStatic
  fun isRecoverable(e: Throwable): Boolean =
    !(e.isRetryable() ||
        e is InternalErrorException ||
        e is FileIoException ||
        e is InvalidCredentialsException)
}
