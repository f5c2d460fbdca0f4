/*
 * Runnable that, when run, offers its TimeValue to the stored select instance through trySelect,
 * with Unit as the result, and drops the boolean that says whether the select took it.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.selects.SelectInstance;

public final class DeliverResultRunnable implements Runnable {
    public final SelectInstance selectTarget;
    public final TimeValue timeValue;

    public DeliverResultRunnable(SelectInstance selectTarget, TimeValue timeValue) {
        this.selectTarget = selectTarget;
        this.timeValue = timeValue;
    }

    @Override
    public final void run() {
        SelectInstance selectTarget = this.selectTarget;
        Unit unit = Unit.INSTANCE;
        selectTarget.trySelect(this.timeValue, unit);
    }
}
