/*
 * Composable content lambda that shows a chat's name as a title: the name goes through
 * TextSources.of and TextResolver.resolve, and the result is passed to TitleText.show.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatTitleContent implements Function2 {
    public final Chat chat;

    public ChatTitleContent(Chat chat) {
        this.chat = chat;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // group is skipped and nothing is drawn.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TitleText.show(null, true, TextResolver.resolve(TextSources.of(chat.getName()), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
