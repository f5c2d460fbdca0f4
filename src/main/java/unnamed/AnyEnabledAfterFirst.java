/*
 * Reports, as a Boolean, whether any sort parameter after the first is selected. The list is read
 * inside a Kotlin Result-style try. If building the sublist throws, the failure becomes null and
 * then false, so the caller never sees an exception from this step.
 */
package unnamed;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class AnyEnabledAfterFirst implements Function0 {
    public final SortState source;

    public AnyEnabledAfterFirst(SortState sortState) {
        this.source = sortState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        SortState sortState = this.source;
        try {
            Result.Companion companion = Result.Companion;
            // subList(1, size) skips the first entry. A one-item list gives an empty view and so
            // false; an empty list throws here, which the catch turns into false.
            obj = sortState.getSortParameters().subList(1, sortState.getSortParameters().size());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        // Kotlin's Result holds a success as the value itself and a failure as Result.Failure.
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        List<SelectableItem4> list = (List) obj;
        if (list == null || list.isEmpty()) {
            return false;
        }
        // Returns at the first selected item. For example, [a, b(false), c(true)] gives true at c.
        for (SelectableItem4 selectableItem4 : list) {
            if (((Boolean) selectableItem4.getSelectedState().getValue()).booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
