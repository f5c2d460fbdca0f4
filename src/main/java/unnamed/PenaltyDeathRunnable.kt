/*
 * Logs a fragment strict-mode violation for its location under the FragmentStrictMode tag, then
 * rethrows it from run.
 */
package unnamed

class PenaltyDeathRunnable(
    private val location: String,
    private val violation: FragmentRuntimeException,
) : Runnable {

    override fun run() {
        Logger2.log("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $location", violation)
        throw violation
    }
}
