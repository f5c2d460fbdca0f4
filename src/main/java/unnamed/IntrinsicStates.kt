/*
 * Helpers that create a zero counter and pair two `IntrinsicState` values into wrapper objects.
 */
package unnamed

fun createEmptyState(): CounterState {
    return CounterState(0)
}

internal fun IntrinsicState.combineStates(other: IntrinsicState): IntrinsicDifference {
    return IntrinsicDifference(this, other)
}

fun IntrinsicState.zipStates(other: IntrinsicState): MaxIntrinsicsMerger {
    return MaxIntrinsicsMerger(this, other)
}
