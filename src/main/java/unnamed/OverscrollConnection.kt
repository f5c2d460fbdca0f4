package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class OverscrollConnection(
  val onOverscrollStart: (() -> Unit)? = null,
  val onOverscrollEnd: (() -> Unit)? = null,
) : NestedScrollConnection {
  /**
   * Nothing is consumed, so Offset.Zero is always returned.
   */
  override fun onPostScroll(first: Offset, second: Offset, mode: NestedScrollSource): Offset = Offset.Zero

  // A positive offset runs the start callback, a negative one the end callback.
  override fun onPreScroll(delta: Offset, mode: NestedScrollSource): Offset {
    val offset = delta.y
    if (offset > 0f) {
      onOverscrollStart?.invoke()
    }
    if (offset < 0f) {
      onOverscrollEnd?.invoke()
    }
    // The offset is always returned as 0. An offset of exactly 0 runs neither callback.
    return Offset.Zero
  }

  override suspend fun onPostFling(first: Velocity, second: Velocity) = super.onPostFling(first, second)

  override suspend fun onPreFling(delta: Velocity) = super.onPreFling(delta)
}
