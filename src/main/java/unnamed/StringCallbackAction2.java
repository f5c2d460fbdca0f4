/*
 * On each invoke, reads the link of the captured certificate file and passes that string to the
 * callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction2 implements Function0 {
    public final Function1 callback;
    public final CertificateFile2 file;

    public StringCallbackAction2(Function1 function1, CertificateFile2 certificateFile2) {
        this.callback = function1;
        this.file = certificateFile2;
    }

    @Override
    public final Object invoke() {
        String link = this.file.link;
        this.callback.invoke(link);
        return Unit.INSTANCE;
    }
}
