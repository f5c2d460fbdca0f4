/*
 * Star-filter callback over three shared states. Given a star count, it keeps only the ratings in
 * itemsState with that many stars. Given null, it restores the full list. Either way, the result
 * goes into filterState as a new mutable list, and the chosen count or null goes into
 * selectedIdState.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class InboxFilterFunction implements Function1 {
    public final MutableState filterState;
    public final MutableState itemsState;
    public final MutableState selectedIdState;

    public InboxFilterFunction(MutableState mutableValue, MutableState itemsValue, MutableState mutableValue2) {
        this.filterState = mutableValue;
        this.itemsState = itemsValue;
        this.selectedIdState = mutableValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        MutableState mutableValue = this.filterState;
        State valueHolder6 = this.itemsState;
        MutableState mutableValue2 = this.selectedIdState;
        // Example: items rated 5, 3 and 5 with num 5 give a two-item filtered list and selection
        // 5.
        if (num != null) {
            Iterable iterable = (Iterable) valueHolder6.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                if (((Rating) obj2).getStars() == num.intValue()) {
                    arrayList.add(obj2);
                }
            }
            mutableValue.setValue(CollectionsKt.toMutableList(arrayList));
            mutableValue2.setValue(num);
        } else {
            ((List) mutableValue.getValue()).clear();
            mutableValue.setValue(CollectionsKt.toMutableList((Collection) valueHolder6.getValue()));
            mutableValue2.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
