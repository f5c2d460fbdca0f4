package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The app's lost name for [size] (Size.kt). */
fun Modifier.l(size: Dp): Modifier = size(size)

/** The app's lost name for [width] (Size.kt). */
fun Modifier.p(width: Dp): Modifier = width(width)
