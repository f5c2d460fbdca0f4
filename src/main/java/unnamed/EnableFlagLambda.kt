/*
 * When isValid holds, sets the ticket's activeState and phoneNumber to true and then runs the
 * callback; otherwise it does nothing.
 */
package unnamed

class EnableFlagLambda(
    private val isValid: Boolean,
    private val `this`: Ticket,
    private val phoneNumber: MutableValue<Boolean>,
    private val onEditInAppReviewContext: () -> Unit,
) {
suspend operator fun invoke(receiver: CoroutineScopeOwner) {
        if (!isValid) return

        `this`.activeState.value = true
        phoneNumber.value = true

        onEditInAppReviewContext()
}
}
