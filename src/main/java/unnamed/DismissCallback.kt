package unnamed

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
