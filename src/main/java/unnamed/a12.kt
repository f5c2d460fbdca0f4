@file:Suppress("ClassName")

package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * Lost name of MarkerState's restore step (the pair of [Z02], which saves the position): a new
 * MarkerState at the saved position. [kind] is the compiled lambda's index (0, MarkerState's saver).
 */
class a12(private val kind: Int) : (LatLng) -> MarkerState {
    override fun invoke(position: LatLng): MarkerState = MarkerState(position)
}
