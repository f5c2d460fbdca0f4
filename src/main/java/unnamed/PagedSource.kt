package unnamed

/**
 * Extends xV3 with a record and an EqualityChecker for T.
 */
interface PagedSource<T> : xV3<T> {

    val record: vA0.a

    val equalityChecker: EqualityChecker<T>
}
