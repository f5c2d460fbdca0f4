package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * One entry of the animated chat list (ChatListContent): the chat's [key] (its enquiry id), the
 * compared [value] and the entry's content, a hand-compiled [ComposableLambda] run with the
 * composer of the item it is shown in.
 */
internal fun RentalCardKey(key: String, value: Any?, content: ComposableLambda): AnimatedLazyListItem<Any?> =
    AnimatedLazyListItem(key, value) { content.invoke(currentComposer, 0) }
