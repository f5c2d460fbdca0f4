/*
 * Ties the attachment list's visibility to the view model's error flow: each emitted Boolean shows
 * or hides the list.
 */
package unnamed

import android.view.View

class BannerVisibilityJob(private val owner: AttachmentListBinder) {
  suspend fun run() {
    val flow = owner.viewModel.showErrorFlow
    flow.collectWith(VisibilityUpdater(owner))
  }

  private class VisibilityUpdater(private val owner: AttachmentListBinder) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
      owner.list.visibility = if (visible) View.VISIBLE else View.GONE
      // A false value also clears the view model's attachments on the IO dispatcher, after the
      // list is hidden.
      if (!visible) {
        val viewModel = owner.viewModel
        val scope = getViewModelScope(viewModel)
        val block = ClearAttachmentsContinuation(viewModel, null)
        CoroutineBuilders.launchCoroutineDefault(scope, IoDispatcher.instance, null, block, 2)
      }
    }
  }
}
