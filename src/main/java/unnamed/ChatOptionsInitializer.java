/*
 * Lambda that fills in the SnackBarBuilder passed to it: the message and colours come from
 * resources, the duration is set to 0, and the action gets a label, a colour and a
 * ChatFavoriteAction built from this object's host, chat and readOnly values.
 */
package unnamed;

import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatOptionsInitializer implements Function1 {
    public final ChatFavoriteController host;
    public final Chat chat;
    public final boolean readOnly;

    public ChatOptionsInitializer(ChatFavoriteController chatFavoriteController, Chat chat, boolean readOnly) {
        this.host = chatFavoriteController;
        this.chat = chat;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SnackBarBuilder. Its fields are set in place, and Unit is
        // returned.
        SnackBarBuilder snackBarBuilder = (SnackBarBuilder) obj;
        snackBarBuilder.message = ResourceLookup.getString(2131953002);
        snackBarBuilder.backgroundColor = ResourceLookup.getColor(2131100565);
        snackBarBuilder.textColor = ResourceLookup.getColor(2131100556);
        snackBarBuilder.duration = 0;
        int actionColor = ResourceLookup.getColor(2131100556);
        String actionLabel = ResourceLookup.getString(2131952999);
        ChatFavoriteAction onAction = new ChatFavoriteAction(host, chat, readOnly);
        snackBarBuilder.action = new SnackbarAction(actionLabel, actionColor, null, onAction);
        return Unit.INSTANCE;
    }
}
