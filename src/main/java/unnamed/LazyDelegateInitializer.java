/*
 * Each call returns a new state from StateFactoriesKt.mutableStateOf holding a fresh
 * UiElementRenderer; reading delegatedProperties does not affect the result.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sduijson.SduiJsonBottomSheetDialogDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class LazyDelegateInitializer implements Function0 {
    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = SduiJsonBottomSheetDialogDialogFragment.delegatedProperties;
        return StateFactoriesKt.mutableStateOf(new UiElementRenderer());
    }
}
