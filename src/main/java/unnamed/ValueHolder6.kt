package unnamed

import androidx.compose.runtime.State

/** Compose's State under another name. */
typealias ValueHolder6<T> = State<T>

/** Compose's State under its lost name. */
typealias xV3<T> = State<T>
