/*
 * Defers a callback. On invoke it reads the link from the source at that moment, not at
 * construction, passes it to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkCallbackInvoker implements Function0 {
   public final Function1 callback;
   public final CertificateFile source;

   public LinkCallbackInvoker(Function1 callback, CertificateFile source) {
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      String link = this.source.link;
      this.callback.invoke(link);
      return Unit.INSTANCE;
   }
}
