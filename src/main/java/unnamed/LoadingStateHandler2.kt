package unnamed

import coil3.compose.AsyncImagePainter

// Marks the image as loading, then forwards the state to the optional callback.
public class LoadingStateHandler2(
    val onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?,
    val loadingState: MutableState2<Boolean>
) : (AsyncImagePainter.State.Loading) -> Unit {

    override fun invoke(state: AsyncImagePainter.State.Loading) {
        // The flag is set before the callback runs, so the callback already sees loading as true.
        this.loadingState.value = true
        val callback = this.onLoading
        // The callback is optional; without one, only the flag changes.
        if (callback != null) {
            callback.invoke(state)
        }
    }
}
