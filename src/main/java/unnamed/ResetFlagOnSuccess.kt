package unnamed

import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

/**
 * Resets the flag once the image has been loaded successfully.
 */
internal class ResetFlagOnSuccess(private val stateHolder: MutableState<Boolean>)
    : (AsyncImagePainter.State.Success) -> Unit {

    /**
     * Takes only success states; this never sets the flag back to true.
     */
    override fun invoke(it: AsyncImagePainter.State.Success) {
        stateHolder.value = false
    }

}
