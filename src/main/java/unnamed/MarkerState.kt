package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.DragState
import com.google.android.gms.maps.model.Marker

public class MarkerState(position: LatLng) {
  public val a: MutableState<LatLng> = mutableStateOf(position)

  /** The marker position's state ([a]), as the position saver reads it. */
  public val positionState: MutableState<LatLng> get() = a

  public val b: MutableState<Boolean> = mutableStateOf(false)

  public val c: MutableState<DragState> = mutableStateOf(DragState.END)

  public val d: MutableState<Marker?> = mutableStateOf(null)

  public fun d(value: LatLng) {
    this.a.value = value
  }

  public fun b(value: Boolean) {
    this.b.value = value
  }

  public fun a(value: DragState) {
    this.c.value = value
  }

  public fun c(value: Marker?) {
    // Clearing an already empty association is a no-op.
    if (d.value == null && value == null) {
      return
    }

    // Switching markers requires clearing with null first; replacing one marker directly with
    // another throws.
    check(d.value == null || value == null) {
      "MarkerState may only be associated with one Marker at a time."
    }

    d.value = value
  }

  /** The marker this state is associated with; setting goes through [c] and its one-marker check. */
  public var marker: Marker?
    get() = d.value
    set(value) = c(value)

  public companion object {
    public const val e: Int = 0

    init {
      // The saver is created here but its instance is not kept.
      Saver(Z02(), a12(0))
    }
  }
}
