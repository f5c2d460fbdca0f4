package unnamed

import androidx.collection.SparseArrayCompat

/** An int-keyed cache (the resources' typed values by id): androidx.collection's [SparseArrayCompat]. */
typealias SparseCache<E> = SparseArrayCompat<E>
