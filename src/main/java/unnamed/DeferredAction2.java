/*
 * Deferred UI action whose kind selects both the action and how target and argument are cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 expects a callback and a certificate file, and passes the file's backbone
            // UUID to the callback.
            case 0:
                String uuid = ((CertificateFile2) this.argument).backboneUuid;
                ((Function1) this.target).invoke(uuid);
                return Unit.INSTANCE;
            // Every other kind hides the sheet before running the company state's call-to-action,
            // so the action runs after the sheet is gone.
            default:
                ((SheetController) this.target).setVisible(false);
                ((EditCompanyState) this.argument).onCtaClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
