/*
 * Reports lost connectivity by sending false into the producer scope each time it is invoked with
 * a Network.
 */
package unnamed;

import android.net.Network;

import kotlin.Unit;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.functions.Function1;

public final class ConnectivityLostCallback implements Function1 {
   public final ProducerScope monitor;


   public ConnectivityLostCallback(ProducerScope sink) {
      this.monitor = sink;
   }

   @Override
   public final Object invoke(Object networkArg) {
      Network network = (Network)networkArg;
      // trySendBlocking can block the calling thread until the channel takes the value; the
      // network argument plays no part.
      ChannelsKt.trySendBlocking(this.monitor, Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
