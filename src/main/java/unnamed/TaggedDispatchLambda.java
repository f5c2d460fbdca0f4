/*
 * Function0 whose tag, fixed at construction, decides how the captured target is cast and used.
 * Tag 0 calls onAction on a NativeMessengerFragment's view model, tag 1 opens a SignUpLocal's
 * signUpUrl through the plugin's urlOpener, and any other tag calls b on a FocusRequester. Every
 * branch returns Unit.
 */
package unnamed;

import de.talrato.profis.nativemessenger.NativeMessengerFragment;
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedDispatchLambda implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedDispatchLambda(Object receiver, int tag) {
        this.tag = tag;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
        // Tag and target type must match, since a mismatched pair throws ClassCastException.
        switch (this.tag) {
            case 0:
                ((NativeMessengerFragment) target).getViewModel().onAction();
                return Unit.INSTANCE;
            case 1:
                CraftsmenPlugin.Companion.getServices().urlOpener.open(((SignUpLocal) target).signUpUrl);
                return Unit.INSTANCE;
            default:
                ((androidx.compose.ui.focus.FocusRequester) target).b();
                return Unit.INSTANCE;
        }
    }
}
