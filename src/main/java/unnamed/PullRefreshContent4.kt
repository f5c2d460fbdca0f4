/*
 * Draws the chat list as the content of a pull-to-refresh layout, run as a composable lambda that
 * takes a decorator, the composer and change flags. It reads the current chats from the shared
 * overview state and wraps each in an animated list item. It then hands those items, the shared
 * lazy list state and a full-size, nested-scroll modifier to AnimatedItems.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.layout.fillMaxSize

class PullRefreshContent4(
    private val lazyListState: LazyListState,
    private val nestedScrollConnection: ScrollPager,
    private val chatsHolder: ChatsOverviewState,
) : Function3<ModifierDecorator, Composer, Int, Unit> {

    override fun invoke(pullRefreshLayout: ModifierDecorator, composer: Composer, flags: Int) {
        // Content is drawn when the low flag bits are not 16 or the composer is not skipping;
        // otherwise the whole group is skipped.
        if (flags and 0x11 != 16 || !composer.skipping) {
            val refreshInputModifier = androidx.compose.ui.Modifier.fillMaxSize().nestedScroll(
                nestedScrollConnection,
                null
            )
            composer.startGroup(1826310200)
            val items = chatsHolder.items.value
            val list = ArrayList(items.size)
            // One item per chat, in list order; the chat's enquiry id fills both leading
            // arguments.
            for (chat in items as Iterable<Chat>) {
                list.add(
                    AnimatedLazyListItem(
                        chat.enquiryId,
                        chat.enquiryId,
                        CacheHelpers.rememberInvalidatable(
                            1204041280,
                            ChatOptionsComposable(chatsHolder, chat),
                            composer
                        ),
                    )
                )
            }
            composer.endReplaceableGroup()
            AnimatedItems(
                lazyListState,
                refreshInputModifier,
                list,
                null,
                false,
                null,
                0,
                null,
                null,
                null,
                null,
                composer,
                0,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
