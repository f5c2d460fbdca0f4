package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** State of a search area: whether its field holds the focus. */
class SearchAreaStateHolder {
    val hasFocus: MutableState<Boolean> = mutableStateOf(false)
}
