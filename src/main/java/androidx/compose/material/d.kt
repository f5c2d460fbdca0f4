package androidx.compose.material

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's lost name for the ripple factory: [ripple] (bounded, radius in dp, colour as packed long or [Color]). */
fun d(bounded: Boolean, radius: Float, color: Long): IndicationNodeFactory = ripple(bounded, radius.dp, Color(color.toULong()))

fun d(bounded: Boolean, radius: Float, color: Color): IndicationNodeFactory = ripple(bounded, radius.dp, color)
