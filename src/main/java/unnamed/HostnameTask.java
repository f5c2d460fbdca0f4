/*
 * Callable whose result depends on kind. With 0 it refreshes the cached local host name in a
 * HostnameState and returns null; any other value returns the length of the byte array held by a
 * BytesHolder.Bytes target.
 */
package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Callable;

public final class HostnameTask implements Callable {
    public final int kind;

    public final Object target;

    public HostnameTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                return hostnameRefresh((HostnameState) target);
            default:
                BytesHolder.Bytes bytes = (BytesHolder.Bytes) target;
                return bytes.getBytes().length;
        }
    }

    // Stores the local canonical host name with its expiry time and clears the refreshing flag.
    private static Object hostnameRefresh(HostnameState stateHolder) throws Exception {
        HostnameState hostnameState = stateHolder;
        // A null state fails here with NullPointerException, before the try block begins.
        hostnameState.getClass();
        try {
            hostnameState.source.getClass();
            String canonicalHostName = InetAddress.getLocalHost().getCanonicalHostName();
            hostnameState.hostname = canonicalHostName;
            // Expiry is an absolute wall-clock time: a ttlMillis of 60000 read at time 1000 gives
            // an expiresAt of 61000.
            hostnameState.expiresAt = System.currentTimeMillis() + hostnameState.ttlMillis;
            return null;
        } finally {
            // Runs even when the source check or the host lookup throws; in that case hostname and
            // expiresAt keep their old values.
            hostnameState.refreshing.set(false);
        }
    }
}
