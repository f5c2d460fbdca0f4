package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** Compose's derivedStateOf (SnapshotStateKt) under its lost name. */
object NQ3 {
    /** derivedStateOf(calculation): a State whose value is recomputed when the states it reads change. */
    @JvmStatic
    fun <T> c(calculation: () -> T): State<T> = derivedStateOf(calculation)
}
