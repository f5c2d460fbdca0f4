/*
 * Gathers the header-state values of the view model's price flat group items, in list order,
 * skipping nulls, and passes the collected list to CollectionsKt.A for the result.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CollectNonNullIds implements Function0 {
    public final QuoteFormViewModel viewModel;

    public CollectNonNullIds(QuoteFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SnapshotStateList<ItemCategory> items = this.viewModel.priceFlatGroup.items;
        ArrayList<Integer> ids = new ArrayList<>();

        ListIterator<ItemCategory> iterator = items.listIterator();
        while (iterator.hasNext()) {
            ItemCategory item = (ItemCategory) iterator.next();
            Integer value = (Integer) item.headerState.getStateValue();
            // Items whose header state holds null add nothing; repeated values are all kept, so
            // the list can hold duplicates.
            if (value != null) {
                ids.add(value);
            }
        }

        return CollectionsKt.A(ids);
    }
}
