/*
 * Suspend block passing enabled to the owner's onFocus callback, when one is set.
 */
package unnamed

class CallbackSuspendLambda(
    val owner: SearchToolbarState,
    val enabled: Boolean
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        owner.onFocus?.invoke(enabled)
    }
}
