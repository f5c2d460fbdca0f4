package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.dp

/** Ripple indications for clickables, built on material3's ripple. */
object RippleIndications {

    /** An unbounded ripple of [radius] dp, in the theme's ripple colour. */
    @JvmStatic
    fun create(radius: Float): Indication = ripple(bounded = false, radius = radius.dp)
}
