package unnamed

import androidx.compose.runtime.saveable.SaverScope
import com.google.android.gms.maps.model.LatLng

/** Lost name of MarkerState's save step: the state is saved as its position. */
class Z02 : (SaverScope, MarkerState) -> LatLng {
    override fun invoke(scope: SaverScope, state: MarkerState): LatLng = state.a.value
}
