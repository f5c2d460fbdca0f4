/*
 * Shows the inbox as Compose content, reading everything through one view model built by the
 * injected factory. On start it sends update requests to the filter list and the tile list and a
 * reload request to the overview. On flush it either starts a refresh or asks the list to scroll
 * up. Every send goes through the private extension at the end of the file, which emits on a
 * MutableSharedFlow.
 */
package de.talrato.profis.partner.plugin.mover.features.inbox

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.mover.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Flushable
import unnamed.ViewModelFactory
import javax.inject.Inject
import unnamed.InboxUpdate
import unnamed.InboxViewModel2
import unnamed.PageContent
import unnamed.ScreenUpdateLambda
import unnamed.isAtStart
import unnamed.surface

class InboxFragment : BaseFragment(), Flushable {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Created lazily on first access, so viewModelFactory must already be injected when flush or a
   * lifecycle callback first reads it.
   */
  val viewModel by viewModels<InboxViewModel2> { viewModelFactory }

  override fun flush() {
    // At the top of the list a refresh is started, otherwise the list is asked to scroll back up.
    if (viewModel.tiles().items().state().isAtStart)
      lifecycleScope.launch {
        // If no refresh is flagged yet, it sets the flag and waits 250 ms before calling
        // onRefresh. If one is already flagged, onRefresh is called at once.
        if (!viewModel.uiState.refresh.isRefreshing.value) {
          viewModel.uiState.refresh.isRefreshing.value = true
          delay(250)
        }
        viewModel.uiState.refresh.indicator.listener.onRefresh()
      }
    else lifecycleScope.launch {
      viewModel.uiState.summary().scrollRequests.send(Unit)
    }
  }

  override fun onComposeViewCreated(
    view: ComposeView,
    savedInstanceState: Bundle?,
  ) {
    super.onComposeViewCreated(view, savedInstanceState)
    configureScreen(ScreenUpdateLambda(0))
    view.setContent {
      surface(false) {
        PageContent(viewModel.uiState)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Each request runs in its own coroutine, so an emit that suspends on one flow does not hold
    // up the others.
    lifecycleScope.launch {
      // With items present, it sends DeleteAction with the newest filter id, or with "" when that
      // is null. An empty list gets ClearAction(30) instead.
      viewModel.uiState.filterList.updates.send(
        if (viewModel.uiState.filterList.items.value.isNotEmpty())
          InboxUpdate.DeleteAction(viewModel.newestFilterItemId() ?: "")
        else
          InboxUpdate.ClearAction(30),
      )
    }
    lifecycleScope.launch {
      // Same choice as for the filters, but keyed on the oldest tile id.
      viewModel.uiState.tileList.updates.send(
        if (viewModel.uiState.tileList.items.value.isNotEmpty())
          InboxUpdate.DeleteAction(viewModel.oldestInboxTileId() ?: "")
        else
          InboxUpdate.ClearAction(30),
      )
    }
    lifecycleScope.launch {
      viewModel.uiState.overview.reloadRequests.send(Unit)
    }
  }
}

/** The inbox's request streams are shared flows (EventChannel): a send is an emit, as in LoadLambda. */
private suspend fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.send(value: T) = emit(value)
