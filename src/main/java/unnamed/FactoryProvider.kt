/*
 * Index 0 yields the chat search fragment's view-model factory; any other index yields whether the
 * inbox list sits at its start.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment

class FactoryProvider(
    private val target: Any,
    private val index: Int
) : (() -> Any?) {
    override fun invoke(): Any? = when (index) {
        0 -> (target as ChatSearchFragment).viewModelFactory
        else -> (target as InboxListState<*>).lazyListState.isAtStart
    }
}
