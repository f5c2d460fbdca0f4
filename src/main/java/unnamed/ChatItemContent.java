/*
 * Function2 that re-invokes ChatItemComposables.ChatStatusHeader for the stored chat, using the
 * Composer passed as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatItemContent implements Function2 {
    public final Chat $chat;
    public final int $$changed;

    public ChatItemContent(Chat chat, int i) {
        this.$chat = chat;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORs 1 into the stored changed flags before spreadBits, so bit 0 is set on every call.
        ChatItemComposables.ChatStatusHeader(this.$chat, (Composer) obj, ChangedFlags.spreadBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
