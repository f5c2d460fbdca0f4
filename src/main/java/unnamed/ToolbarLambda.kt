package unnamed

/** Toolbar setup that leaves the toolbar unchanged. */
class ToolbarLambda : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    /**
     * Neither builder is modified.
     */
    override fun invoke(
            toolbar: TopNavigationConfig.Builder,
            previous: TopNavigationConfig.Builder
    ) {
    }
}
