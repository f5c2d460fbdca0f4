package unnamed;

import android.net.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectivityLostCallback implements Function1 {
   public final NetworkStatusSink monitor;


   public ConnectivityLostCallback(NetworkStatusSink sink) {
      this.monitor = sink;
   }

   /**
    * Pushes false whenever a network is lost. The Network value itself is not inspected.
    */
   @Override
   public final Object invoke(Object networkArg) {
      Network network = (Network)networkArg;
      this.monitor.push(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
