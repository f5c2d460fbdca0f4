package unnamed

class LessonsGateLambda(@JvmField val viewModel: LessonsViewModel) {
  public suspend fun invoke(action: FeatureArea) {
    // Only the Lessons area loads the repository; every other area returns straight away.
    if (action != FeatureArea.Lessons) {
      return
    }
    this.viewModel.repository.load()
  }
}
