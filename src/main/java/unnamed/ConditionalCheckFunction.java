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
                    int value = rmquoteform.amountCents;
                    return Boolean.valueOf(rmquoteform.isSmallBusiness.getValue_2().booleanValue() ? rmquoteform.grossNetDerived.getValue_2().intValue() >= value : (rmquoteform.grossNet.getValue_2() != ConnectionType.NET) ? rmquoteform.grossNetDerived.getValue_2().intValue() >= value : (((float) rmquoteform.grossNetDerived.getValue_2().intValue()) * ((float) (rmquoteform.minHours + 100))) / 100.0f >= ((float) value));
                }
            default:
                ((androidx.compose.ui.focus.FocusRequester) this.target).b();
                return Unit.INSTANCE;
        }
    }
}
