/*
 * Packs three no-argument actions into one Function0, with variant choosing which one invoke()
 * runs. The element's runtime type must match the variant, or the cast in invoke() throws
 * ClassCastException.
 */
package unnamed;

// MutableValue is a Kotlin typealias of Compose's MutableState, which javac cannot see.
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner4 implements Function0 {
    // selects which action invoke() performs on element
    public final int variant;
    /**
     * Target of the action: a RejectFormState for variant 0, a ProfileViewModel2 for variant 1,
     * and a Function0 for any other value.
     */
    public final Object element;

    public ActionRunner4(Object element, int i) {
        this.variant = i;
        this.element = element;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState<Boolean> inputEnabled = ((RejectFormState) this.element).isInputEnabled();
                // Reads the current flag and writes back its negation, so true becomes false and
                // false becomes true.
                inputEnabled.setValue(!inputEnabled.getValue().booleanValue());
                return Unit.INSTANCE;
            case 1:
                ProfileViewModel2 viewModel = (ProfileViewModel2) this.element;
                // Launches PendingItemsRefreshLambda in the scope obtained for viewModel and
                // passes viewModel to it; invoke() returns Unit right after the launch call.
                CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(viewModel), null, null, new PendingItemsRefreshLambda(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                ((Function0) this.element).invoke();
                return Unit.INSTANCE;
        }
    }
}
