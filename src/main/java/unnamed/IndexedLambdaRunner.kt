package unnamed

/**
 * The compiled lambda of a [FragmentTransactionRunner]'s lazyFirst (kind 1): the first transaction
 * of its list. Nothing reads it yet. Kept apart from [IndexedLambda]'s file, so that the swipe
 * tracker does not wait on the runner.
 */
@Suppress("UNUSED_PARAMETER")
fun IndexedLambda(runner: FragmentTransactionRunner, kind: Int): () -> FragmentTransactionParams =
    { runner.fragmentTransactionList.first() }
