/*
 * Deferred boolean check whose kind selects the rule. Kind 0 checks a price input. Any other kind
 * checks whether a quote's price is within the hourly minimum.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ValidationCheck implements Function0 {
    public final int kind;
    public final Object subject;

    public ValidationCheck(Object obj, int i) {
        this.kind = i;
        this.subject = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A price input is valid when its title isn't blank and it has neither a unit
                // error nor an amount error.
                PriceInputState2 priceInputState = (PriceInputState2) this.subject;
                return !StringsKt.isBlank((String) priceInputState.getTitle().getValue()) && !((Boolean) priceInputState.getUnitError().getValue()).booleanValue() && !((Boolean) priceInputState.getAmountError().getValue()).booleanValue();
            default:
                QuotePriceCheckState quoteInputState = (QuotePriceCheckState) this.subject;
                // For NET, costWithMargin is scaled by costWithVat as a percentage. Example: 50 *
                // 120 / 100 = 60, which passes for minPricePerHour 60. For other types,
                // costWithVat is compared directly. A subject of the wrong class throws
                // ClassCastException.
                return quoteInputState.flatPriceConfigurationState.connectionType.getValue() == ConnectionType.NET ? quoteInputState.getCostWithMargin() * ((float) ((Number) quoteInputState.costWithVat.getValue()).intValue()) / 100.0f <= ((float) quoteInputState.minPricePerHour) : ((Number) quoteInputState.costWithVat.getValue()).intValue() <= quoteInputState.minPricePerHour;
        }
    }
}
