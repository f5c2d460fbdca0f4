package unnamed

import androidx.compose.runtime.MutableState

/**
 * UpdateValueAction's reading of the flattened name StateHolder (unnamed.StateHolder holds a Collection2):
 * the state UpdateValueAction writes its [HeldValue] into.
 */
class HeldValueStateHolder(@JvmField val state: MutableState<HeldValue>)
