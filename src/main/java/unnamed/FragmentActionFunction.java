/*
 * Runs a one-argument callback against a fragment, with the action chosen by kind. Kind 0 tears
 * down saved state on a PluginWebFragment. Every other kind closes a certificate-upload bottom
 * sheet and reports a failure first. The host must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet;
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentActionFunction implements Function1 {
    public final int kind;
    public final androidx.fragment.app.Fragment host;

    public FragmentActionFunction(final int kind, final androidx.fragment.app.Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        final androidx.fragment.app.Fragment host = this.host;
        switch (this.kind) {
            default: {
                // The argument must be a non-null Boolean; unboxing a null throws
                // NullPointerException.
                final boolean success = (Boolean) o;
                final KProperty<Object>[] properties = QblCertificatesUploadBottomSheet.delegatedProperties;
                // A failed result shows a text message and still dismisses the sheet.
                if (!success) {
                    CorePluginMessages.showText(ResourceUtilsKt2.getStringRes(2131951901));
                }
                final ScreenConfigBottomSheet sheet = (QblCertificatesUploadBottomSheet) host;
                // The sheet is passed to FragmentComposeUtils.dismissHostSheet before its own
                // dismiss runs.
                FragmentComposeUtils.dismissHostSheet(sheet);
                sheet.dismiss();
                break;
            }
            case 0: {
                final PluginWebFragment fragment = (PluginWebFragment) host;
                final BaseDialogFragment2 savedState = fragment.savedState;
                if (savedState != null) {
                    // Clearing the field after f0 means a second invoke finds null and skips f0.
                    savedState.f0();
                }
                fragment.savedState = null;
                break;
            }
        }
        // Every kind returns Unit, so the caller gets nothing back.
        return Unit.INSTANCE;
    }
}
