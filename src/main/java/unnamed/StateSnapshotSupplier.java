/*
 * A deferred action chosen by kind. Kind 0 sets a MutableValueState to TRUE. Any other kind reads
 * the current value of each Compose state in a QuoteFormState and assembles a CurrentQuote from
 * them. Each item group becomes a CategoryModel of ItemModels, and fields whose switches are off
 * are dropped, so the result is a point-in-time copy of the form in new lists.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.State;
import java.time.Instant;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateSnapshotSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public StateSnapshotSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableValueState) source).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // For any kind other than 0, source must be a QuoteFormState, or this cast throws.
                QuoteFormState formState = (QuoteFormState) source;
                SnapshotStateList<ItemCategory> itemGroups = formState.itemGroups;
                // Builds one CategoryModel per group, in list order, each with its own new list of
                // ItemModels.
                ArrayList<CategoryModel> categories = new ArrayList<CategoryModel>(CollectionsKt.i(itemGroups));
                ListIterator<ItemCategory> iterator = itemGroups.listIterator();

                while (true) {
                    StateListIterator<ItemCategory> groupIterator = (StateListIterator) iterator;
                    if (!groupIterator.hasNext()) {
                        break;
                    }
                    ItemCategory group = groupIterator.next();
                    // The group's header and title are read at this moment, so later edits to the
                    // form do not reach the built model.
                    Integer headerStateValue = (Integer) group.headerState.getValue();

                    SnapshotStateList<PriceRuleItem> categoryItems = group.categoryItems;

                    ArrayList<ItemModel> items = new ArrayList<ItemModel>(CollectionsKt.i(categoryItems));
                    ListIterator<PriceRuleItem> iterator1 = categoryItems.listIterator();

                    while (true) {
                        StateListIterator<PriceRuleItem> itemIterator = (StateListIterator) iterator1;
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        PriceRuleItem item = itemIterator.next();

                        // Each item's price comes from its nullable Integer state through
                        // NullableUnboxer.unboxInt.
                        int priceText = NullableUnboxer.unboxInt((Integer) item.priceText.getValue());
                        ItemUnit perUnit = ItemUnit.PER_UNIT;
                        ItemUnit priceRule = item.priceRule;

                        // Limit, position and unit only apply to per-unit prices
                        items.add(new ItemModel(
                                priceText,
                                item.title,
                                priceRule == perUnit ? item.limit : null,
                                priceRule == perUnit ? item.position : null,
                                priceRule == perUnit ? item.itemUnit : null));
                    }
                    categories.add(new CategoryModel(headerStateValue, items, (String) group.title.getValue()));
                }

                String ifNull;
                CurrentQuote value = formState.currentActiveQuote.getValue();
                if (value != null) {
                    ifNull = value.quoteId;
                } else {
                    ifNull = null;
                }
                // With no active quote, or one whose id is null, the quote id becomes the empty
                // string rather than null.
                String quoteId = ifNull == null ? "" : ifNull;

                ConnectionType grossNet = (ConnectionType) formState.grossNet.getValue();
                ConnectionType priceSelection = (ConnectionType) formState.priceSelection.getValue();
                PriceUnit priceUnit = (PriceUnit) formState.priceRule.getValue();
                int rentalTerms = ((Number) formState.rentalTerms.getValue()).intValue();
                int pricePerHour = ((Number) formState.pricePerHour.getValue()).intValue();
                // These Boolean states are unboxed, so a null value throws NullPointerException
                // here.
                boolean isSmallBusiness = (Boolean) formState.isSmallBusiness.getValue();
                boolean freeCancellationAvailable = (Boolean) formState.freeCancellationAvailable.getValue();
                CurrentRequestedDownPayment downPayment = (CurrentRequestedDownPayment) formState.downPaymentState.getValue();
                Object discountType = formState.discountType.getValue();
                // The discount type is kept only while isDiscountSet is true; otherwise it is
                // null, whatever type is selected.
                DiscountType discount = (DiscountType) (!((Boolean) formState.isDiscountSet.getValue()).booleanValue() ? null : discountType);
                Integer downPaymentStateValue = (Integer) formState.downPaymentStateValue.getValue();
                // Amounts are stored as magnitudes, so a state of -50 gives 50, and a null state
                // stays null.
                Integer downPaymentAmount = downPaymentStateValue != null ? Integer.valueOf(Math.abs(downPaymentStateValue.intValue())) : null;
                Integer discountStateValue = (Integer) formState.discountState.getValue();
                Integer discountAmount = discountStateValue != null ? Integer.valueOf(Math.abs(discountStateValue.intValue())) : null;
                State<StartEndAvailability> availability = formState.startEndAvailability;
                Instant startDate = availability.getValue().startDate;
                State<Boolean> isSharingAvailability = formState.isSharingAvailability;
                // Start and end dates are sent only while availability sharing is on; with it off,
                // both are null even if dates are set.
                Instant start = !isSharingAvailability.getValue().booleanValue() ? null : startDate;
                Instant endDate = availability.getValue().endDate;
                Instant end = isSharingAvailability.getValue().booleanValue() ? endDate : null;
                Instant quoteValidUntil = formState.quoteValidUntil.getValue();
                Integer distanceInMeter = (Integer) formState.distanceInMeter.getValue();

                // Arguments follow CurrentQuote's constructor order. Rental terms and price per
                // hour are unboxed ints and throw on a null state.
                return new CurrentQuote(quoteId, grossNet, priceSelection, priceUnit, rentalTerms, pricePerHour,
                        isSmallBusiness, freeCancellationAvailable, downPayment, categories, discount,
                        downPaymentAmount, discountAmount, start, end, quoteValidUntil, distanceInMeter);
        }
    }
}
