package unnamed

import androidx.compose.ui.unit.Density

/** Compose's [Density] under the name the layout code uses. */
typealias ScreenDensity = Density

/** [px] pixels in dp, by Compose's own conversion ([Density.toDp]), as DensityConversions names it. */
fun Density.toDpFromPx(px: Int): Float = px.toDp().value
