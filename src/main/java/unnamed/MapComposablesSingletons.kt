package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * MapDialog's lambdas that capture nothing. defaultMarkerContent is the marker drawn before the map
 * has loaded or while there is no profile bitmap: the app's map pin drawable.
 */
object MapComposablesSingletons {
    val defaultMarkerContent: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_map_pin), contentDescription = null)
    }
}
