package unnamed

internal class DismissAction(
    private val session: ContextMenuStateHolder,
    private val controller: ContinuationRunner
) : () -> Unit {
    override fun invoke() {
        // The controller is dismissed before the session returns to idle.
        controller.dismiss()
        ResetStateHelper.resetToIdle(session)
    }
}
