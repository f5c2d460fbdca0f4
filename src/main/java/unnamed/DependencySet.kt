package unnamed

import androidx.collection.MutableScatterSet

/** The open-addressing set (keys and metadata words) that the tree's state tracking fills: androidx's. */
typealias DependencySet<E> = MutableScatterSet<E>

/** The compiled default-constructor call (its marker argument is null): an empty set of default capacity. */
fun <E> DependencySet(@Suppress("UNUSED_PARAMETER") marker: Nothing?): DependencySet<E> = MutableScatterSet()
