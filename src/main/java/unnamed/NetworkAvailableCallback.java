/*
 * A network-available callback that pushes true into the producer's channel each time it runs. The
 * Network argument is cast but not used.
 */
package unnamed;

import android.net.Network;

import kotlin.Unit;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.functions.Function1;

public final class NetworkAvailableCallback implements Function1 {
    public final ProducerScope listener;

    public NetworkAvailableCallback(ProducerScope listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        Network network = (Network) obj;
        Boolean connected = Boolean.TRUE;
        // trySendBlocking blocks the calling thread until the channel takes the value or fails.
        // Its result is discarded here.
        ChannelsKt.trySendBlocking(listener, connected);
        return Unit.INSTANCE;
    }
}
