/*
 * Passes a certificate file's link to a one-argument callback. The link is read from the source
 * each time the action is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
   public final Function1 callback;
   public final CertificateFile source;

   public StringCallbackAction(Function1 callback, CertificateFile source) {
      this.callback = callback;
      this.source = source;
   }

   public final Object invoke() {
      String link = this.source.link;
      this.callback.invoke(link);
      return Unit.INSTANCE;
   }
}
