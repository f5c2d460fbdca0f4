/*
 * Declares a connection source that reports an address and a current ConnectionState. Listeners
 * registered with addListener receive state values through onStateChanged and can be removed
 * again.
 */
package unnamed;

public interface ConnectionManager {

    interface ConnectionListener {
        public void onStateChanged(ConnectionState connectionState);
    }

    public enum ConnectionState {
        UNKNOWN,
        CONNECTED,
        DISCONNECTED,
        NO_PERMISSION
    }

    String getAddress();

    ConnectionState getState();

    boolean addListener(ConnectionListener connectionListener);

    void removeListener(ConnectionListener connectionListener);

}
