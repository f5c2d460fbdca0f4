/*
 * Builds an internal.remoteConfig function object whose getValue entry reads through an OP4 built
 * from the public source and namespace fields.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
   public FP4 source;
   public String namespace;

   public final Object call() {
      OP4 config = new OP4(this.source, this.namespace);
      DH4 function = new wU4("internal.remoteConfig");
      PX4 getter = new PX4(config);
      function.b.put("getValue", getter);
      return function;
   }
}
