/*
 * Computes a count for the quote form. It gathers the non-null header values of every category in
 * the view model's price group and passes them through CollectionsKt.A. It then adds the section
 * count truncated to an int and clamps the total at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ItemCountSupplier implements Function0 {
    public final QuoteFormViewModel owner;

    public ItemCountSupplier(QuoteFormViewModel quoteFormViewModel) {
        this.owner = quoteFormViewModel;
    }

    @Override
    public final Object invoke() {
        QuoteFormViewModel quoteFormViewModel = this.owner;
        YQ3<ItemCategory> items = quoteFormViewModel.priceFlatGroup.items;
        ArrayList arrayList = new ArrayList<>();
        ListIterator<ItemCategory> it = items.listIterator();
        while (true) {
            // The list iterator is cast to the state-backed iterator type, which supplies hasNext
            // and next.
            FV3 stateIterator = (FV3) it;
            if (!stateIterator.hasNext()) {
                // The float count is truncated toward zero, so 2.9 adds 2 and -1.5 adds -1, and
                // any negative total comes back as 0.
                return Integer.valueOf(RangesKt.coerceAtLeast(CollectionsKt.A(arrayList) + ((int) ((Number) quoteFormViewModel.sectionState.count.getValue_2()).floatValue()), 0));
            }
            Integer num = (Integer) ((ItemCategory) stateIterator.next()).headerState.getValue_2();
            // A category whose header state holds null adds nothing to the list.
            if (num != null) {
                arrayList.add(num);
            }
        }
    }
}
