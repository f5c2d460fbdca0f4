/*
 * Runnable that disconnects the owner's manager client. It reads the client when it runs and gives
 * a reason that starts with the client's runtime class name.
 */
package unnamed;

public final class SignedOutDisconnectTask implements Runnable {
    public final SignOutCallbacks owner;

    public SignedOutDisconnectTask(SignOutCallbacks signOutCallbacks) {
        this.owner = signOutCallbacks;
    }

    public final void run() {
        ApiDefinition.Client client = this.owner.manager.client;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
