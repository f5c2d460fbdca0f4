@file:Suppress("ClassName")

package unnamed

import androidx.compose.animation.core.AnimationVector

/** Compose animation's AnimationVector under its lost name. */
typealias Qf = AnimationVector
