/*
 * Adapts the injected snackbarFlow to SourceProvider: every read of source returns that same
 * channel.
 */
package unnamed

public class SnackbarEventSource(
    @JvmField val applicationScope: CoroutineScopeOwner,
    @JvmField val snackbarFlow: MessageChannel<SnackbarMessage>,
) : SourceProvider {
    public override val source: MessageChannel<SnackbarMessage> get() = snackbarFlow
}
