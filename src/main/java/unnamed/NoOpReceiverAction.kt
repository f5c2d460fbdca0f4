/*
 * Review action callback that ignores every action it receives.
 */
package unnamed

import kotlin.jvm.functions.Function1

class NoOpReceiverAction : Function1<ReviewActions.ReviewAction, Unit> {

    override fun invoke(action: ReviewActions.ReviewAction) {
    }
}
