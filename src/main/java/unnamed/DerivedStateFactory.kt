package unnamed

import androidx.compose.runtime.State

/** Compose's derivedStateOf under the name the state holders call it. */
object DerivedStateFactory {
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
