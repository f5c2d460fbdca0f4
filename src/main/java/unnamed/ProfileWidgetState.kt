/*
 * Holds observable profile and widget URLs plus a loading flag for Compose.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ProfileWidgetState(val publicProfileUrl: MutableState<String> = mutableStateOf("")) {
    val widgetUrl = mutableStateOf("")
    val isLoading = mutableStateOf(false)
}
