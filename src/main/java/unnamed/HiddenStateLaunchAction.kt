package unnamed

/**
 * Launches [RefreshJob] when the hidden state is confirmed and passes [onComplete] to its completion handler.
 */
class HiddenStateLaunchAction(
    val scope: LaunchScope,
    val state: CancellableJob,
    val onComplete: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val a1 = state
        // When the drag state rejects Hidden, no job is launched and onComplete never runs.
        if (a1.dragState.confirmValueChange(HiddenState.Hidden)) {
            val je = RefreshJob(a1, null)
            val context: LaunchScope = scope
            val j = CoroutineBuilders.launchCoroutineDefault(context, block = je)
            j.invokeOnCompletion(RefreshCompletionHandler(a1, onComplete))
        }
    }
}
