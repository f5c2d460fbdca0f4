/*
 * Failure callback for an OkHttp Call that ignores both the call and the throwable and shows a
 * fixed German message asking the user to try again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;

public final class ErrorToastCallback implements Function2 {
    public ErrorToastCallback() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Call call = (Call) obj;
        Throwable th = (Throwable) obj2;
        CorePluginMessages.show("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.");
        return Unit.INSTANCE;
    }
}
