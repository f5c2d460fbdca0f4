package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/** A snapshot state list holding [items], in their order. */
fun <T> snapshotStateListFrom(items: Collection<T>): SnapshotStateList<T> = items.toMutableStateList()
