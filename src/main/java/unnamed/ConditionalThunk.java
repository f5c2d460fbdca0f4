/*
 * Zero-argument thunk whose result depends on kind: kind 0 checks a chat paging state, and any
 * other kind builds a FavoriteMenuState for a conversation view model.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;
import kotlin.jvm.functions.Function0;

public final class ConditionalThunk implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ConditionalThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final ChatPagingState b = (ChatPagingState)this.target;
                // Example: 20 items with limit 20 and not loading gives true; 21 items, or a
                // loading state, gives false.
                return b.items.size() <= b.limit && !b.isLoading.getValue();
            }

            default: {
                final ConversationActionsViewModel b;
                // The view model is cast once and shared by the HandlerWrapper and the
                // StringForwarder.
                return new FavoriteMenuState(new HandlerWrapper(b = (ConversationActionsViewModel)this.target, 1), new StringForwarder(b), 3);
            }
        }
    }
}
