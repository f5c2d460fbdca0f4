package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the FAQ URL as Compose state, so writes recompose its readers.
 */
class PrimeFaqState(
    val primeFaqUrl: MutableState<String> = mutableStateOf("")
)
