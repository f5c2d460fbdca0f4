package unnamed

/**
 * The compiled lambda of a [FragmentTransactionRunner]'s readiness (its shouldAnimateLazy): ready
 * for a transaction to the default stack that [FragmentTransactionCommand] did not take (an
 * immediate one), whose list then runs unmodified.
 */
@Suppress("UNUSED_PARAMETER")
class TransactionCheck(
    private val runner: FragmentTransactionRunner,
    private val shouldAnimate: Boolean,
    private val fragment: BaseAppFragment?,
) : () -> Boolean {
    override fun invoke(): Boolean = runner.targetStack == StackType.DEFAULT
}
