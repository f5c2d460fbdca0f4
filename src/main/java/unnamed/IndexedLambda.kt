package unnamed

/**
 * A compiled lambda that reads the current offset of an [AnchoredDragState] (the swipe direction
 * tracker's snapshot flow). [kind] is the index the compiled callers pass (1). The form over a
 * [FragmentTransactionRunner] is in IndexedLambdaRunner.kt.
 */
class IndexedLambda(private val state: AnchoredDragState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = state.offset()
}
