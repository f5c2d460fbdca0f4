package unnamed

import androidx.compose.runtime.State

/** A value derived from other state (what DerivedStateFactory.derivedStateOf returns): Compose's State. */
typealias DerivedValue<T> = State<T>
