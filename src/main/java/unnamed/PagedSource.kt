package unnamed

import androidx.compose.runtime.State

/**
 * Extends State with a record and an EqualityChecker for T.
 */
interface PagedSource<T> : State<T> {

    val record: vA0.a

    val equalityChecker: EqualityChecker<T>
}
