/*
 * No-argument callback that passes the source item's linkUrl to the stored one-argument callback.
 * The field is read when the callback is invoked, not when it is constructed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction3 implements Function0 {
   public final Function1 callback;
   public final ProfileOverviewOtherToolsItem source;

   public StringCallbackAction3(Function1 callback, ProfileOverviewOtherToolsItem source) {
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      String linkUrl = this.source.linkUrl;
      this.callback.invoke(linkUrl);
      return Unit.INSTANCE;
   }
}
