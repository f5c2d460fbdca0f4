@file:Suppress("ClassName")

package unnamed

import coil3.size.Scale

/** Coil's Scale (FILL or FIT) under its lost name. */
typealias mw3 = Scale
