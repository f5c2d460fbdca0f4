/*
 * Dismisses the config, then resets the session to idle when invoked.
 */
package unnamed

class DismissAction5(private val session: Session2, private val config: Config) : () -> Unit {
    override fun invoke() {
        config.dismiss()
        SessionUtils.resetToIdle(session)
    }
}
