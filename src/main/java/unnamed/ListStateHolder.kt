package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/** Compose's snapshot state list under another name. */
typealias ListStateHolder<T> = SnapshotStateList<T>

/** A snapshot state list holding [items]. */
fun <T> ListStateHolder(items: Collection<T>): SnapshotStateList<T> = items.toMutableStateList()
