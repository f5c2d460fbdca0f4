/*
 * One shared instance holds an initialized flag and a separate lock object.
 */
package unnamed;

public final class SyncState {
    public boolean initialized;
    public final Object lock = new Object();
    public static final SyncState instance = new SyncState();
}
