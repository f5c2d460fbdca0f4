/*
 * Suspending block that animates the owner's animatable to an Offset2 built from requestId with
 * offsetAnimationSpec, ignoring the scope it receives.
 */
package unnamed

public class RequestSuspendLambda(
    private val owner: RequestOwner,
    private val requestId: Long,
) : suspend (CoroutineScope4) -> Unit {
    override suspend fun invoke(scope: CoroutineScope4) {
        owner.animatable.animateTo(Offset2(requestId), offsetAnimationSpec)
    }
}
