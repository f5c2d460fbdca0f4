@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.graphics.drawscope.DrawStyle

/** Compose graphics' DrawStyle (Fill or Stroke) under its lost name. */
typealias qH0 = DrawStyle
