/*
 * Puts Compose content into a host activity, reusing a ComposeView that is already the first child
 * of the content frame, or else building a new one. A new view is given the activity as the decor
 * view's lifecycle, view-model-store and saved-state owner only where none is set yet.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

object ComposeViewInstaller {
  private val wrapContentLayoutParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
  )

  fun HostActivity.setComposeContent(content: @Composable () -> Unit) {
    // The !! throws if the content frame is missing, and a first child that is not a ComposeView
    // counts as none.
    val existingComposeView = window.decorView
      .findViewById<ViewGroup>(android.R.id.content)!!
      .getChildAt(0) as? ComposeView

    if (existingComposeView != null) {
      with(existingComposeView) {
        setParentCompositionContext(null)
        setContent(content)
      }
    } else {
      ComposeView(this).also {
        it.setParentCompositionContext(null)
        it.setContent(content)
        // Make sure the decor view exposes this activity as its owners before attaching compose content
        val decorView = window.decorView
        if (ViewLifecycleOwnerBinding.get(decorView) == null) {
          ViewLifecycleOwnerBinding.set(decorView, this)
        }
        if (ViewModelStoreOwnerBinding.get(decorView) == null) {
          ViewModelStoreOwnerBinding.set(decorView, this)
        }
        if (SavedStateOwnerBinding.get(decorView) == null) {
          SavedStateOwnerBinding.set(decorView, this)
        }
        setContentView(it, wrapContentLayoutParams)
      }
    }
  }
}
