/*
 * Handles a Coil image load error by clearing the shared loading flag, then passing the error
 * state to the optional callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

internal class ErrorStateListener(
  private val onError: ((AsyncImagePainter.State.Error) -> Unit)?,
  private val isLoading: MutableState<Boolean>,
) : (AsyncImagePainter.State.Error) -> Unit {
  override fun invoke(state: AsyncImagePainter.State.Error) {
    // File loading failed
    isLoading.value = false
    onError?.invoke(state)
  }
}
