/*
 * Callback that tracks the "pp_inbox_tutorialScreen_closed_x" analytics event with a null second
 * argument. If the presenter and its current MessengerNotice state are both non-null, it then
 * dismisses that notice. It returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseTutorialLambda implements Function0 {
    public final StateHolder5 presenter;

    public CloseTutorialLambda(StateHolder5 callback) {
        this.presenter = callback;
    }

    @Override
    public final Object invoke() {
        String deviceModel = AnalyticsTracker.deviceModel;
        EventCategory eventCategory = EventCategory.FUNCTIONAL;
        AnalyticsTracker.trackEvent("pp_inbox_tutorialScreen_closed_x", null);
        StateHolder5 holder = this.presenter;
        if (holder != null) {
            MessengerNotice notice = holder.getState();
            if (notice != null) {
                notice.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
