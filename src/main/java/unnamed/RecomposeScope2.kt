package unnamed

import androidx.compose.runtime.State

/** A value that composition keeps up to date (ComposableContentLambda5 reads the current content through it): Compose's State. */
typealias RecomposeScope2<T> = State<T>
