/*
 * Starts press tracking for the node at the given offset. This happens only when the node is
 * enabled and has interactions; otherwise the call does nothing.
 */
package unnamed

internal class ScrollEffectCoroutine(
  val node: PressableNode
) : suspend (SubmissionAwaiter, PackedOffset) -> Unit {
  override suspend fun invoke(submission: SubmissionAwaiter, offset: PackedOffset) {
    val coroutineUtilsOwner: CoroutineUtilsOwner = node
    if (coroutineUtilsOwner.enabled) {
      val interactions = coroutineUtilsOwner.interactions
      if (interactions != null) {
        ScopeRunner.runScoped(
          PressTrackingTask(submission, offset.packedValue, interactions, coroutineUtilsOwner, null)
        )
      }
    }
  }
}
