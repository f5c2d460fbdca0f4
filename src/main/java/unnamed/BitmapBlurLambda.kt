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
