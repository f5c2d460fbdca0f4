package unnamed

/** Compose's MutableState, which the files of this package name without an import (MutableState.kt holds another class). */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
