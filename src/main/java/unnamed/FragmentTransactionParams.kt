package unnamed

/** One requested transaction: the fragment and its options (FragmentTransactionUtil's list element). */
typealias FragmentTransactionParams = Pair<BaseFragment, TransactionOptions>
