@file:Suppress("ClassName")

package unnamed

import androidx.compose.animation.core.AnimationVector1D

/** Compose animation's AnimationVector1D under its lost name. */
typealias Mf = AnimationVector1D
