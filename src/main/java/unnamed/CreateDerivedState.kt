package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** A derived state of [calculation] with no equality policy of its own (compose's derivedStateOf). */
fun <T> createDerivedStateWithoutKey(calculation: () -> T): State<T> = derivedStateOf(calculation)
