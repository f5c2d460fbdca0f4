/*
 * A one-argument callback. Kind 0 stores the argument as a MoverDebugMenu's enquiry-details
 * enforcement toggle, and any other kind hands a string map to a MapConsumer.
 */
package unnamed

internal class ForwardingFunction1(private val owner: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                (owner as MoverDebugMenu).featureToggles.navActionEnquiryRequestDetailsEnforced = p1 as EnforcementState
            }
            else -> {
                (owner as MapConsumer).accept(p1 as HashMap<String, String>)
            }
        }
    }
}
