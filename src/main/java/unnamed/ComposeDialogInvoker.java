/*
 * Holds the arguments of one ReviewsSection call so that the call can run later as a two-argument
 * function of a Composer and an Integer. The stored arguments are a modifier, an enabled flag, a
 * LessonItem, a change callback and a dismiss callback. Each invoke repeats the call with these
 * values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final LessonItem ticket;
    public final Function1 onTicketChange;
    public final Function0 onDismiss;
    /**
     * Flags captured with the original call. They are not passed through unchanged: invoke first
     * sets their lowest bit.
     */
    public final int changedFlags;

    public ComposeDialogInvoker(androidx.compose.ui.Modifier modifier, boolean enabled, LessonItem ticket, Function1 onTicketChange, Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.ticket = ticket;
        this.onTicketChange = onTicketChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = ComposeFlags.update(this.changedFlags | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean isEnabled = this.enabled;
        LessonItem currentTicket = this.ticket;
        Function1 ticketChange = this.onTicketChange;
        Function0 dismiss = this.onDismiss;
        result = Unit.INSTANCE;
        ReviewsSection.ReviewsSection(modifier, isEnabled, currentTicket, ticketChange, dismiss, composer, flags);
        return result;
    }
}
