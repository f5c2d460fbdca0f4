@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.MutatePriority

/** Compose foundation's MutatePriority under its lost name. */
typealias Qi2 = MutatePriority
