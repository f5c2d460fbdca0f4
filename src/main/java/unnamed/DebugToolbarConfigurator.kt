package unnamed

class DebugToolbarConfigurator : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    /**
     * Only the first builder is changed; the second one is ignored.
     */
    override fun invoke(
        toolbar: TopNavigationConfig.Builder,
        it: TopNavigationConfig.Builder
    ) {
        with(toolbar) {
            setTitle("Lessons DEBUG")
        }
    }
}

/** The debug toolbar under the name ConfigureScreenBlock builds it by. */
typealias DebugToolbarConfig = DebugToolbarConfigurator
