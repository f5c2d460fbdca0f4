package unnamed;

import android.net.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkAvailableCallback implements Function1 {
    public final jO2 listener;

    public NetworkAvailableCallback(jO2 listener) {
        this.listener = listener;
    }

    /**
     * Always reports TRUE to the listener; the Network itself is only cast and otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        // A non-Network argument fails here with ClassCastException before the listener is told.
        Network network = (Network) obj;
        Boolean connected = Boolean.TRUE;
        listener.i(connected);
        return Unit.INSTANCE;
    }
}
