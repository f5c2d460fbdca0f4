/*
 * Computes a boolean from the form's price rule and its minimumPerYear value, re-reading all of
 * them on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DiscountVisibilityCheck implements Function0 {
    public final QuoteSectionFormViewModel $this_derivedBooleanMinimumPerYearField;

    public final Object invoke() {
        QuoteSectionFormViewModel quoteFormViewModel = this.$this_derivedBooleanMinimumPerYearField;
        boolean z = false;
        // Any DISCOUNT type yields false before the unit or amount is checked.
        if (quoteFormViewModel.priceRule.discountType.getValue() != DiscountType.DISCOUNT) {
            QuoteSectionPriceRule quoteSectionPriceRule = quoteFormViewModel.priceRule;
            // The comparison is strict and made in float: amount 120.0 against minimum 100 gives
            // true, amount 100.0 gives false, and a PERCENT unit always gives false.
            if (quoteSectionPriceRule.priceUnit.getValue() != AmountType.PERCENT
                    && ((Number) quoteSectionPriceRule.amount.getValue()).floatValue() > quoteFormViewModel.minimumPerYear.getValue().intValue()) {
                z = true;
            }
        }
        return z;
    }

    public DiscountVisibilityCheck(QuoteSectionFormViewModel quoteFormViewModel) {
        this.$this_derivedBooleanMinimumPerYearField = quoteFormViewModel;
    }
}
