/*
 * Image error callback that sets the shared Compose flag to true on any error; nothing here sets
 * it back to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

class ErrorStateSetter(
    private val errorState: MutableState<Boolean>,
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(p1: AsyncImagePainter.State.Error) {
        errorState.value = true
    }
}
