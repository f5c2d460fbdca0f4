package unnamed

class LessonsGateLambda(@JvmField val viewModel: LessonsViewModel) : suspend (FeatureArea) -> Unit {
  /** The collector form LessonsLoadCoroutine hands collectLatest, with the (unused) completion. */
  constructor(viewModel: LessonsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

  public override suspend fun invoke(action: FeatureArea) {
    // Only the Lessons area loads the repository; every other area returns straight away.
    if (action != FeatureArea.Lessons) {
      return
    }
    this.viewModel.repository.fetchNotifications()
  }
}
