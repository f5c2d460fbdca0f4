package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PageStateContent {
  // ChatsOverviewContent calls the object itself with the page's modifier and state.
  @Composable
  operator fun invoke(modifier: Modifier, state: ChatSocialController) = PageContent(modifier, state)

  @Composable
  fun PageContent(modifier: Modifier, state: ChatSocialController,) {
    Box(
        modifier
            .fillMaxSize()
            .background(LocalTheme.current.background),
        contentAlignment = Alignment.TopStart,
        ) {
      // With no items, only the empty state is shown; the 80 dp bottom padding lifts it off the
      // lower edge.
      if (state.items.value.isEmpty()) {
        EmptyState(
            modifier = modifier.padding(bottom = 80.dp),
            iconId = R.drawable.vertical_align_bottom,
            title = getStringResource(R.string.chat_row_empty_state),
            subtitle = getStringResource(R.string.chat_click_row_empty_state)
        )
      } else {
        ToggleRow.ToggleRowContent(modifier = null, state = state)
      }
      // Placed last in the Box so the progress indicator draws over either the rows or the empty
      // state while loading.
      LoadingIndicator(isLoading = state.isLoading)
    }
  }
  
  /**
   * The overview's chat rows (the compiled facade name the first commit calls): a pull-to-refresh list of
   * [ChatSocialController.items], newest first as the view model keeps them. A pull reloads the first page; once the
   * last loaded row comes into view the next page is asked for (the holder's loadIfStale, as the fragment does on start).
   */
  private object ToggleRow {
    @Composable
    fun ToggleRowContent(modifier: Modifier?, state: ChatSocialController) {
      val listState = state.lazyListState
      LaunchedEffect(state) {
        snapshotFlow { ListIndexUtils.getEndIndex(listState) }
            .collect { endIndex ->
              val count = state.items.value.size
              if (count > 0 && endIndex >= count - 1 && !state.isLoading.value) {
                state.loadIfStale()
              }
            }
      }
      VisibilityCollect(
          modifier = modifier ?: Modifier,
          toggle = state.isRefreshing.value,
          onToggle = {
            state.isRefreshing.value = true
            state.onEvent(InboxUpdate.ClearAction())
          },
      ) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
          items(state.items.value, key = { it.enquiryId }) { chat ->
            ChatListItem(
                chat = chat,
                onClick = { state.onClick?.invoke(chat) },
                onLongClick = { state.onLongClick?.invoke(chat) },
            )
          }
        }
      }
    }
  }

  @Composable
  fun LoadingIndicator(
      isLoading: MutableState2<Boolean>,
  ) {
    // Nothing is emitted when not loading, so the indicator then takes up no space.
    if (isLoading.value) {
      FadeAnimations.ProgressIndicator(
          modifier = Modifier.fillMaxWidth().fillMaxHeight(),
          color = LocalTheme.current.primary,
      )
    }
  }
}
