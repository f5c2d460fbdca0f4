/*
 * Click action whose behaviour depends on $switching_field: 0 passes the captured Chat to the
 * ChatsOverviewState's onToggleFavorite, if one is set; any other value handles a bottom sheet and
 * a quote blocker.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingAction implements Function0 {
    public final int $switching_field;
    public final Object $this_editable;
    public final Object $onClick;

    /**
     * target and argument are cast per kind: to ChatsOverviewState and Chat for 0, else to
     * BottomSheetState and QuoteBlockerState.
     */
    public SwitchingAction(int kind, Object target, Object argument) {
        this.$switching_field = kind;
        this.$this_editable = target;
        this.$onClick = argument;
    }

    @Override
    public final Object invoke() {
        switch ($switching_field) {
            case 0:
                {
                    Function1<Chat, Unit> onToggleFavorite = ((ChatsOverviewState) this.$this_editable).onToggleFavorite;
                    if (onToggleFavorite != null) {
                        onToggleFavorite.invoke((Chat) this.$onClick);
                    }
                    return Unit.INSTANCE;
                }
            // The sheet is collapsed first, whichever branch follows.
            default:
                {
                    ((BottomSheetState) this.$this_editable).setExpanded(false);
                    QuoteBlockerState quoteBlockerState = (QuoteBlockerState) this.$onClick;
                    // An expiry earlier than now calls onQuoteExpired and skips the expansion
                    // handling; otherwise, when expanded with null blocker data onCreateClick
                    // runs, when expanded with data onShowQuoteBlocker runs, and when collapsed
                    // the state is set to expanded.
                    if (quoteBlockerState.headerState.expiresAt.getValue().compareTo(DateTimeUtils.nowInstant()) < 0) {
                        quoteBlockerState.onQuoteExpired.invoke();
                    } else {
                        MutableState<Boolean> isExpanded = quoteBlockerState.isExpanded;
                        if (isExpanded.getValue().booleanValue() && quoteBlockerState.quoteOfferBlockerData == null) {
                            quoteBlockerState.onCreateClick.invoke();
                        } else if (isExpanded.getValue().booleanValue() && quoteBlockerState.quoteOfferBlockerData != null) {
                            quoteBlockerState.onShowQuoteBlocker.invoke();
                        } else {
                            isExpanded.setValue(Boolean.TRUE);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
