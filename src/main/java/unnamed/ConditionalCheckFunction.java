/*
 * Zero-argument function whose result depends on type. Type 0 reports whether a quote form's
 * derived gross/net value covers its amount in cents. Any other type requests focus on a
 * FocusRequester target and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCheckFunction implements Function0 {
    public final int type;
    public final Object target;

    public ConditionalCheckFunction(
            Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    QuoteFormViewModel rmquoteform = (QuoteFormViewModel) this.target;
                    int value = rmquoteform.getAmountCents();
                    // For a small business, or when gross/net is not NET, the derived value is
                    // compared directly. For NET it is first scaled by (minHours + 100) / 100: a
                    // derived value of 1000 with minHours 19 gives 1190, which passes for any
                    // amount up to 1190.
                    return Boolean.valueOf(rmquoteform.isSmallBusiness().getValue().booleanValue() ? rmquoteform.getGrossNetDerived().getValue().intValue() >= value : (rmquoteform.getGrossNet().getValue() != ConnectionType.NET) ? rmquoteform.getGrossNetDerived().getValue().intValue() >= value : (((float) rmquoteform.getGrossNetDerived().getValue().intValue()) * ((float) (rmquoteform.getMinHours() + 100))) / 100.0f >= ((float) value));
                }
            default:
                ((androidx.compose.ui.focus.FocusRequester) this.target).requestFocus();
                return Unit.INSTANCE;
        }
    }
}
