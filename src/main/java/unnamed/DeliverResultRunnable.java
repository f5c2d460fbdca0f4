package unnamed;

import kotlin.Unit;

public final class DeliverResultRunnable implements Runnable {
    public final qB3 selectTarget;
    public final TimeValue timeValue;

    public DeliverResultRunnable(qB3 selectTarget, TimeValue timeValue) {
        this.selectTarget = selectTarget;
        this.timeValue = timeValue;
    }

    @Override
    public final void run() {
        qB3 selectTarget = this.selectTarget;
        Unit unit = Unit.INSTANCE;
        // Passes the captured timeValue with Unit as the second argument, on whichever thread runs
        // this Runnable.
        selectTarget.b(this.timeValue, unit);
    }
}
