/*
 * A Function0 that picks its work by actionId. For 0 it returns the enforceQblMainInfo setting
 * read from the craftsmen plugin component's LocalEnforcementSettings. For any other id it shows a
 * ComposeAlertDialogFragment built from three resource strings and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;
import de.talrato.profis.partner.plugin.events.shared.dialogs.ComposeAlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CraftsmenLazyAction implements Function0 {

    public final int actionId;

    public CraftsmenLazyAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    // The component and its provider are looked up anew on every invoke.
                    LocalEnforcementSettings settings = CraftsmenPlugin.Companion.getComponent().apiClientProvider.get();
                    // The fifth delegated property (enforceQblMainInfo), read through its getter:
                    // Java cannot reach the Kotlin delegate.
                    return settings.getEnforceQblMainInfo();
                }
            default:
                {
                    int requestCode = ComposeAlertDialogFragment.DEFAULT_REQUEST_CODE;
                    String buttonText = ResourceStrings.getString(2131952482);
                    String title = ResourceStrings.getString(2131952495);
                    String message = ResourceStrings.getString(2131952494);
                    // DialogConfig takes title, message, then button text, the reverse of the
                    // order they are read above.
                    ComposeAlertDialogFragment.Launcher.show(new DialogConfig(title, message, buttonText));
                    return Unit.INSTANCE;
                }
        }
    }
}
