/*
 * Callback that clears the owner's errors and then sets an error banner built from the captured
 * index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0<Unit> {
    public final int $index;
    public final AppointmentSendState $owner;

    public SetStateAction(AppointmentSendState $receiver, int $index) {
        this.$owner = $receiver;
        this.$index = $index;
    }

    @Override
    public final Unit invoke() {
        // Errors are cleared first, so the new banner state is the last change made.
        this.$owner.clearErrors();
        this.$owner.contentState.setValue(new BannerState.ErrorBannerState(null, this.$index, 14, null));
        return Unit.INSTANCE;
    }
}
