package unnamed

// The host is the sheet it hides (as the sibling DismissAction3 hides its SheetController first).
import unnamed.SheetController as Controller

class DismissCallback(
    private val target: Session2,
    private val host: Controller,
) : () -> Unit {
    /**
     * Hides the host first, then resets the target session to idle.
     */
    override fun invoke() {
        host.setVisible(false)
        SessionUtils.resetToIdle(target)
    }
}
