/*
 * Runnable that copies a boolean into the object held in playerHolder.listener.this$0. It sets
 * that object's field Z and passes a new BooleanFlagEvent, with the argument 23, to its l.e.
 */
package unnamed;

public final class PlayerFlagRunnable implements Runnable {
    public final boolean enabled;
    public final PlayerHolder2 playerHolder;

    public PlayerFlagRunnable(PlayerHolder2 playerHolder, boolean enabled) {
        this.playerHolder = playerHolder;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        PlayerHolder2 playerHolder = this.playerHolder;
        playerHolder.getClass();
        int sdkVersion = ExoUtil.sdkVersion;
        androidx.media3.exoplayer.e player = playerHolder.listener.this$0;
        boolean current = player.Z;
        boolean enabled = this.enabled;
        // Equal values do nothing, so two runs with true send at most one event.
        if (current != enabled) {
            player.Z = enabled;
            BooleanFlagEvent event = new BooleanFlagEvent(enabled);
            player.l.e(23, event);
        }
    }
}
