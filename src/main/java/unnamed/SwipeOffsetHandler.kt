/*
 * Called with a drag offset, it launches an AnimatedScaleJob in the scope and, when that job
 * completes, runs FailureCallbackLambda with the state and onDragFinished.
 */
package unnamed

internal class SwipeOffsetHandler(
	private val scope: ContextScope,
	private val state: CancellableJob,
	private val onDragFinished: () -> Unit
) : (Float) -> Unit {
	override fun invoke(offset: Float) {
		val animation = AnimatedScaleJob(state, offset, null)
		val job = CoroutineBuilders.launchCoroutineDefault(scope, null, null, animation, 3)
		job.invokeOnCompletion(FailureCallbackLambda(state, onDragFinished))
	}
}
