/*
 * Composable body for one chat row. It remembers an archive toggle and a favour toggle, each built
 * from the presenter and the chat. It then hands both to SwipeBox, together with left, right and
 * main content composables for the same chat. Each toggle sits in its own replace group, so its
 * remembered slot is read and written on its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

internal class ChatSheet(
    private val presenter: ChatSearchStateHolder,
    private val chat: Chat
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the whole group
        // is skipped and nothing is rebuilt.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            composer.startReplaceGroup(1323779404)
            val archiveChanged = composer.changedInstance(presenter) or composer.changedInstance(chat)
            var archiveAction = composer.rememberedValue()
            // A new action is built only when presenter or chat is a different instance, or when
            // the slot is still empty. Otherwise the stored action is reused, so SwipeBox gets the
            // same lambda across recompositions.
            if (archiveChanged || archiveAction === Composer.Empty) {
                archiveAction = ToggleArchiveAction(presenter, chat)
                composer.updateRememberedValue(archiveAction)
            }
            @Suppress("UNCHECKED_CAST")
            val functionArchiveAction = archiveAction as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1323783626)
            val favourChanged = composer.changedInstance(presenter) or composer.changedInstance(chat)
            var favourAction = composer.rememberedValue()
            if (favourChanged || favourAction === Composer.Empty) {
                favourAction = ToggleFavorAction(presenter, chat)
                composer.updateRememberedValue(favourAction)
            }
            @Suppress("UNCHECKED_CAST")
            val functionFavourAction = favourAction as () -> Unit
            composer.endReplaceGroup()
            // A left swipe runs the archive toggle and a right swipe runs the favour toggle. The three
            // slots' classes implement the composable function type without its generic invoke, so
            // composable lambdas call them.
            SwipeBox(
                modifier = companion,
                onSwipeLeft = functionArchiveAction,
                onSwipeRight = functionFavourAction,
                leftContent = ComposableLambdas.composableLambda(2052211555, @Composable { ChatLeftContent(chat)() }, composer),
                rightContent = ComposableLambdas.composableLambda(-660403676, @Composable { ChatRightContent(chat)() }, composer),
                content = ComposableLambdas.composableLambda(
                    921948389,
                    @Composable { ChatSwipeContent(presenter, chat)() },
                    composer
                ),
                composer = composer,
                changed2 = 224262
            )
        }
    }
}
