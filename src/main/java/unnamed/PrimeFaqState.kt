package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the FAQ URL as Compose state, so writes recompose its readers.
 */
class PrimeFaqState(
    val primeFaqUrl: MutableState<String> = mutableStateOf("")
) {
    /** The FAQ URL's plain value (the dashboard view model writes it as `url`). */
    var url: String
        get() = primeFaqUrl.value
        set(value) {
            primeFaqUrl.value = value
        }
}
