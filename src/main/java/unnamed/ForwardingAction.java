/*
 * Zero-argument action that calls the onImageUploadClick callback of an EditCompanyState and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final EditCompanyState host;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback field is read at call time, so whatever value it holds then is the one
        // invoked.
        this.host.onImageUploadClick.invoke();
        return Unit.INSTANCE;
    }

    public ForwardingAction(EditCompanyState editCompanyState) {
        this.host = editCompanyState;
    }
}
