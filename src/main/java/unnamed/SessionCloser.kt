/*
 * Acts as a no-argument callback whose only effect is resetting the given session to idle.
 */
package unnamed

class SessionCloser(
    private val session: Session2,
) : () -> Unit {

    override fun invoke() {
        SessionUtils.resetToIdle(session)
    }
}
