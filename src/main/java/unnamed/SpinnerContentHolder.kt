/*
 * Holds two shared restartable lambdas: one shows HomeServicesPanel's loading overlay, the other
 * passes that first lambda to ProgressIndicators.ProgressIndicator.
 */
package unnamed

object SpinnerContentHolder {
    val defaultSpinnerContent: RestartableLambda = RestartableLambda(
        -2069958103,
        false,
        DefaultSpinnerContent.instance
    )
    val spinnerContentWithMode: RestartableLambda = RestartableLambda(
        1057655263,
        false,
        SpinnerContentWithMode.instance
    )
}
class DefaultSpinnerContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Skips only when bit 1 is set and bit 0 is clear, so p2 = 2 can skip while 3 always
        // recomposes; SpinnerContentWithMode uses the same test.
        when {
            (p2 and 3) == 2 && p1.skipping -> p1.skipToGroupEnd()
            else -> HomeServicesPanel.showLoadingOverlay(0, 3, p1, null, null)
        }
    }
    companion object {
        val instance = DefaultSpinnerContent()
    }
}
class SpinnerContentWithMode : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The 48 marks the lambda argument's slot as static, since it is always the same shared
        // defaultSpinnerContent.
        when {
            (p2 and 3) == 2 && p1.skipping -> p1.skipToGroupEnd()
            else -> ProgressIndicators.ProgressIndicator(
                false,
                SpinnerContentHolder.defaultSpinnerContent,
                p1,
                48
            )
        }
    }
    companion object {
        val instance = SpinnerContentWithMode()
    }
}
