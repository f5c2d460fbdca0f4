package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseEntryCallback implements Function1 {
    public final AtomicFlag.StateFlowSubscriber $entry;
    public final AtomicFlag this$0;

    public ReleaseEntryCallback(AtomicFlag atomicFlag, AtomicFlag.StateFlowSubscriber stateFlowSubscriber) {
        this.this$0 = atomicFlag;
        this.$entry = stateFlowSubscriber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // The entry's value is read when the callback runs, not when it was built, and is handed
        // to release.
        Object obj2 = this.$entry.value;
        this.this$0.release(obj2);
        return Unit.INSTANCE;
    }
}
