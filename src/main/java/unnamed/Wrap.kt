package unnamed

import androidx.compose.runtime.MutableState

/** A snapshot state holder (PriceSelectionHolder fills it from SnapshotStates.stateOf, FlowLayoutMeasure sets its value). */
typealias Wrap<T> = MutableState<T>
