package unnamed

import androidx.compose.runtime.State

/** A state computed from other states (QuoteBlockerState.isLoadingState, PopupPositionerNode's anchor offset). */
typealias ComputedValue<T> = State<T>
