package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BitmapBlurLambda(
    private val target: MutableState<Bitmap?>,
    private val bitmap: Bitmap?
) {
    suspend operator fun invoke() {
        // The blur runs on the Default dispatcher, and a null bitmap stores null in target.
        val result = withContext(Dispatchers.Default) {
            bitmap?.stackBlur(radius = 4.0F, passes = 10)
        }
        target.value = result
    }
}

/**
 * The tree's [stackBlur] (StackBlurLambda.kt) in the receiver form called above: the same (Float, Int) pair, the
 * bitmap shrunk by [radius] and stack-blurred [passes] pixels wide.
 */
private fun Bitmap.stackBlur(radius: Float, passes: Int): Bitmap? = stackBlur(this, radius, passes)
