package unnamed

class ActionDispatchFunction(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {
    /** The (captured value, kind) order the tree's other compiled lambdas take, as CertificateCard builds it. */
    constructor(target: Any, kind: Int) : this(kind, target)

    override operator fun invoke(arg: Any?) {
        // For kind 0, target is a no-argument callback. Otherwise arg indexes
        // SortStrategy.options.
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            else -> (target as PriceSelectionHolder).priceSelection.value = SortStrategy.options[arg as Int]
        }
    }
}
