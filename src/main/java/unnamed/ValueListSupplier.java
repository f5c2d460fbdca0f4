/*
 * Collects, from the owning ItemCategory's SnapshotStateList of PriceRuleItems, the integer value
 * of each item's priceText state in list order. It then hands the list to CollectionsKt.A for the
 * returned result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ValueListSupplier implements Function0 {
    public final ItemCategory owner;

    public ValueListSupplier(ItemCategory itemCategory) {
        this.owner = itemCategory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.snapshots.SnapshotStateList<PriceRuleItem> listStateHolder = this.owner.categoryItems;
        // The capacity is taken from CollectionsKt.i applied to the state list, before the list is
        // iterated.
        ArrayList values = new ArrayList(CollectionsKt.i(listStateHolder));
        ListIterator<PriceRuleItem> iterator = listStateHolder.listIterator();
        while (true) {
            // The list iterator is cast to StateListIterator on every pass, so a different
            // iterator type fails here with ClassCastException.
            StateListIterator stateIterator = (StateListIterator) iterator;
            if (!stateIterator.hasNext()) {
                return CollectionsKt.A(values);
            }
            // Each item's priceText state value is read as an Integer and converted by
            // NullableUnboxer.unboxInt, then boxed again before it is stored.
            values.add(Integer.valueOf(NullableUnboxer.unboxInt((Integer) ((PriceRuleItem) stateIterator.next()).priceText.getValue())));
        }
    }
}
