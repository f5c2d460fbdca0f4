/*
 * Function0 whose behaviour depends on id. Id 0 closes a dropdown by setting its expanded state to
 * false; any other id builds a Json configured from the ContentFactory held in function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int id;
    public final Object function;

    public ResetFlagAction(Object obj, int i) {
        this.id = i;
        this.function = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                DropdownState dropdownState = (DropdownState) this.function;
                dropdownState.isExpanded().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // This branch returns the Json instance rather than Unit, so function must be a
                // ContentFactory here.
                return JsonFactoryKt.createJson(new JsonConfigBlock((ContentFactory) this.function));
        }
    }
}
