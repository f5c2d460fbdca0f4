/*
 * Each call reads the state's current Offset2, so snapshotFlow observes that state.
 */
package unnamed

import androidx.compose.runtime.State

class InitialValueLambda(private val state: State<Offset2>) : () -> Offset2 {
  override fun invoke(): Offset2 {
    val vector = OffsetVectors.defaultVector
    val value = state.value.packedValue
    return Offset2(value)
  }
}
