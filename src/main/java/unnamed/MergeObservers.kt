package unnamed

/**
 * A nested snapshot's read observer joined with its parent's: both run, the own one first; the
 * parent's only when [mergeReadObserver] is set; with one of them missing (or both the same) the
 * other alone (DelegatingHandle, NestedSnapshot).
 */
fun mergeReadObserver(
    readObserver: ((Any) -> Unit)?,
    parentObserver: ((Any) -> Unit)?,
    mergeReadObserver: Boolean = true,
): ((Any) -> Unit)? {
    val parent = if (mergeReadObserver) parentObserver else null
    return if (readObserver != null && parent != null && readObserver !== parent) {
        { state: Any ->
            readObserver(state)
            parent(state)
        }
    } else {
        readObserver ?: parent
    }
}

/** A nested snapshot's write observer joined with its parent's, as [mergeReadObserver] always merging. */
fun mergeWriteObserver(writeObserver: ((Any) -> Unit)?, parentObserver: ((Any) -> Unit)?): ((Any) -> Unit)? =
    mergeReadObserver(writeObserver, parentObserver, true)

/** [mergeReadObserver] under the name NestedSnapshot uses. */
fun mergedObserver(
    readObserver: ((Any) -> Unit)?,
    parentObserver: ((Any) -> Unit)?,
    merge: Boolean = true,
): ((Any) -> Unit)? = mergeReadObserver(readObserver, parentObserver, merge)
