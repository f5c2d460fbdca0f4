package unnamed

import kotlinx.serialization.Serializable

/** kotlinx.serialization's Serializable annotation under its lost name. */
typealias JF3 = Serializable
