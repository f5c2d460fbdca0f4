package unnamed

import androidx.compose.runtime.State

/** Holds a [PackedValue] as observable state. */
interface PackedValueHolder {
    val state: State<PackedValue>
}
