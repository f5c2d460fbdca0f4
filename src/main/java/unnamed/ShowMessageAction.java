/*
 * No-argument action chosen by kind. A kind of 0 passes an upload item's key to a Function1
 * receiver; any other kind sends a diagnostics report for a context and a string, then shows a
 * toast.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowMessageAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ShowMessageAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Casts depend on kind: case 0 needs payload as UploadItemLocal2 and receiver as
            // Function1, while the default needs a Context and a String.
            case 0:
                String key = ((UploadItemLocal2) this.payload).key;
                ((Function1) this.receiver).invoke(key);
                return Unit.INSTANCE;
            default:
                DiagnosticsSender.report((Context) this.receiver, (String) this.payload);
                CorePluginMessages.INSTANCE.showToast(ResourceUtilsKt2.getStringRes(2131952422));
                return Unit.INSTANCE;
        }
    }
}
