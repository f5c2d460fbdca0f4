package unnamed

/**
 * The enabled back callback that [EventStream.collectWith] registers on [stream]: each back press
 * is handed to [consume] with this callback (so the handler can disable or remove it), as
 * [ActionTrigger] does for the dialogs.
 */
class ConsumingObserver(
    private val consume: (Any?) -> Unit,
    val stream: EventStream,
) : OnBackCallback(true) {
    override fun handleOnBackPressed() {
        consume(this)
    }
}
