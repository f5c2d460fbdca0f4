package unnamed

/** One entry of a fragment transaction list (StackResetTransaction): the fragment and its options. */
typealias FragmentTransactionConfig = FragmentTransactionParams
