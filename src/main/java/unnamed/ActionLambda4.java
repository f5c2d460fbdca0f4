/*
 * Kotlin no-argument function whose behaviour is chosen by the actionId fixed at construction. Id
 * 0 fetches the settings object from the plugin component's apiClientProvider and returns its
 * messenger enforcement value as a LocalEnforcementState. Every other id builds a DialogConfig
 * from three missing-postal-code string resources, shows it through the ComposeAlertDialogFragment
 * launcher and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;
import de.talrato.profis.partner.plugin.events.shared.dialogs.ComposeAlertDialogFragment;
// EnforcementState is a Kotlin typealias of LocalEnforcementState, which javac cannot see.
import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ActionLambda4 implements Function0 {
    public final int actionId;

    public ActionLambda4(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        // Only 0 has its own case; any other value, including a negative one, falls to the dialog
        // branch.
        switch (this.actionId) {
            case 0:
                LocalEnforcementSettings settings = CraftsmenPlugin.Companion.getComponent().apiClientProvider.get();

                // Entry 0 of the delegated properties is the messenger flag; its getter reads it
                // through the delegate.
                Object o = settings.getEnforceMessenger();
                // The cast throws ClassCastException if the getter yields anything other than a
                // LocalEnforcementState; a null passes through unchanged.
                return (LocalEnforcementState) o;
            default:
                int i = ComposeAlertDialogFragment.DEFAULT_REQUEST_CODE;
                String string = ResourceUtilsKt2.getStringRes(R.string.alert_missing_postal_code_button);
                String string2 = ResourceUtilsKt2.getStringRes(R.string.alert_missing_postal_code_message);
                String string3 = ResourceUtilsKt2.getStringRes(R.string.alert_missing_postal_code_header);
                // The constructor takes message, header, button, which is not the order the
                // strings were read in.
                DialogConfig dialogConfig = new DialogConfig(string2, string3, string);
                ComposeAlertDialogFragment.Launcher.show(dialogConfig);
                return Unit.INSTANCE;
        }
    }
}
