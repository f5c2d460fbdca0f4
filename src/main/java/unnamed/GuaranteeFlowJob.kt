/*
 * Passes the host and a DropdownEventHandler for the given dropdown state to handleGestures.
 */
package unnamed

class GuaranteeFlowJob(private val flow: DropdownState ) {
    suspend operator fun invoke(host: ViewHost) {
        handleGestures(host, null, DropdownEventHandler(flow))
    }
}
