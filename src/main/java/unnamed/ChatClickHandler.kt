package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat

/** What a chat row's click runs with the clicked chat (ChatInvokeAction). */
interface ChatClickHandler : (Chat) -> Unit
