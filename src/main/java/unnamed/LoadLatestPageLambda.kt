package unnamed

import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.NativeMessengerFragment

suspend fun NativeMessengerFragment.loadLatestPage(messageList: RecyclerView) {
  Logger.get().verbose("[FAB] load latest page", null)
  val lastItemPosition = messageList.getLastItemIndex()
  // Jumps to the end as currently known before the refresh is awaited; offset 0 aligns that item's
  // top.
  messageList.scrollToPositionWithOffset(lastItemPosition, 0)
  viewModel.refreshConversation()
  // The refresh may have changed the item count, so the last index is looked up again
  messageList.scrollToPositionWithOffset(messageList.getLastItemIndex(), 0)
}
